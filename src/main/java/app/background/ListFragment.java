/*
 * Shows the font list as a plain vertical RecyclerView backed by a FontAdapter, with no other
 * state or listeners.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FontAdapter;
import app.binding.FontFragmentBinding;

public class ListFragment extends Fragment {
    FontAdapter adapter;
    FontFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes back unattached from inflate, so the fragment manager adds it to the
        // container; the adapter gets the host activity, so requireActivity() needs the fragment
        // to be attached here.
        binding = FontFragmentBinding.inflate(getLayoutInflater());
        binding.fontList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new FontAdapter(requireActivity());
        binding.fontList.setAdapter(adapter);

        return binding.getRoot();

    }

}
