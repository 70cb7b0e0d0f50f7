/*
 * Singleton cache of two lists persisted as JSON in the default SharedPreferences: theme items
 * under "item_list" and saved font themes under "my_theme_list". Both lists are read once in the
 * constructor; each mutating method edits the in-memory list and rewrites that list's whole JSON
 * string with apply(). The getters hand out the live lists, so changes made through them are
 * written only when a later mutating call saves.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

import app.model.FontData;
import app.model.ThemeItem;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThemeStore {
    private static ThemeStore instance;
    private final SharedPreferences prefs;
    private final Gson gson;
    private final List<ThemeItem> items;
    private final List<FontData> myThemes;


    private ThemeStore(Context ctx) {
        Log.d("MyKeyboardPref", "MyKeyboardPref");
        this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.gson = new Gson();
        this.items = this.loadItems();
        this.myThemes = this.loadMyThemes();
    }

    private List<ThemeItem> loadItems() {
        Log.d("getExistingItemList", "getExistingItemList");
        // A missing key yields an empty list; otherwise Gson builds the list from the stored
        // array.
        String json = this.prefs.getString("item_list", null);
        Log.d("getExistingItemList", "json = " + json);
        if (json == null) {
            return new ArrayList();
        } else {
            // The anonymous TypeToken keeps the element type, so Gson creates ThemeItem objects
            // rather than generic maps.
            Type listType = (new TypeToken<List<ThemeItem>>() {

            }).getType();
            return this.gson.fromJson(json, listType);
        }
    }

    private List<FontData> loadMyThemes() {
        Log.d("getExistingMyThemeList", "getExistingMyThemeList");
        String json = this.prefs.getString("my_theme_list", null);
        Log.d("getExistingMyThemeList", "json = " + json);
        if (json == null) {
            return new ArrayList();
        } else {
            Type listType = (new TypeToken<List<FontData>>() {

            }).getType();
            return this.gson.fromJson(json, listType);
        }
    }

    /**
     * The first Context creates the store; later calls return it and ignore their argument.
     */
    public static ThemeStore getInstance(Context ctx) {
        if (instance == null) {
            instance = new ThemeStore(ctx);
        }

        return instance;
    }

    private void saveItems() {
        Log.d("saveItemList", "saveItemList");
        String json = this.gson.toJson(this.items);
        this.prefs.edit().putString("item_list", json).apply();
    }

    private void saveMyThemes() {
        Log.d("saveMyThemeList", "saveMyThemeList");
        String json = this.gson.toJson(this.myThemes);
        this.prefs.edit().putString("my_theme_list", json).apply();
    }

    public void addItem(ThemeItem item) {
        Log.d("addItem", "addItem");
        this.items.add(item);
        this.saveItems();
    }

    /**
     * A theme is skipped when one with the same name and path is already present, so duplicates
     * are neither stored nor saved.
     */
    public void addMyTheme(FontData item) {
        Log.d("addItemMyTheme", "addItemMyTheme");
        boolean isNew = true;
        Iterator<FontData> iterator = this.myThemes.iterator();

        while (iterator.hasNext()) {
            FontData existingItem = iterator.next();
            if (existingItem.getName().equals(item.getName()) && existingItem.getPath().equals(item.getPath())) {
                isNew = false;
                break;
            }
        }

        if (isNew) {
            this.myThemes.add(item);
            this.saveMyThemes();
        }

    }

    /**
     * Returns the first item whose name equals name, or null when none match or the list is empty.
     */
    public ThemeItem findItem(String name) {
        Iterator<ThemeItem> iterator = items.iterator();

        ThemeItem item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(!item.getName().equals(name));

        return item;
    }



    public List<ThemeItem> getItems() {
        return this.items;
    }

    public List<FontData> getMyThemes() {
        return this.myThemes;
    }

    /**
     * Only the first matching item is removed; the break also stops the loop before the shifted
     * indices matter.
     */
    public void removeItem(String name) {
        for(int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).getName().equals(name)) {
                this.items.remove(i);
                this.saveItems();
                break;
            }
        }

    }

    /**
     * Every item named oldName gets setFontName(newName), with a save after each match.
     */
    public void renameItem(String oldName, String newName) {
        Iterator<ThemeItem> iterator = this.items.iterator();

        while(iterator.hasNext()) {
            ThemeItem item = iterator.next();
            if (item.getName().equals(oldName)) {
                item.setFontName(newName);
                this.saveItems();
            }
        }

    }

    /**
     * Replaces the first item named oldName in place, keeping its position; nothing is saved when
     * no name matches.
     */
    public void replaceItem(String oldName, ThemeItem newItem) {
        for(int i = 0; i < this.getItems().size(); ++i) {
            if (this.getItems().get(i).getName().equals(oldName)) {
                this.getItems().set(i, newItem);
                this.saveItems();
                break;
            }
        }

    }
}
