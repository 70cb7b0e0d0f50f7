/*
 * Shows one static intro page by inflating fragment_intro3. When an argument bundle exists,
 * onCreate copies its optional "param1" and "param2" strings into fields that nothing else in the
 * class reads.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class IntroFragmentThree extends Fragment {
    private String firstParam;
    private String secondParam;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_intro3, container, false);
    }
}
