package app.uiresources;

import androidx.annotation.NonNull;

import jd.x_2;

/*
* Singleton pattern is used for objects where
* it needs to be ensured that only one instance
* of the class is created and multiple instances are not possible */

public class EditorHolder {

    // This is the single instance of the class
    public static final EditorHolder instance = new EditorHolder();

    /**
     * Created on the first getEditor call, not at class load like the holder itself.
     */
    private x_2 editor;

    private EditorHolder() {
    }

    // Create the object only if it's null.
    public @NonNull x_2 getEditor() {
        if (editor == null) {
            editor = new x_2();
        }
        return editor;
    }
}
