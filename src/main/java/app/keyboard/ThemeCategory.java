/*
 * Theme categories, each carrying a sort order distinct from its declaration order.
 */
package app.keyboard;

public enum ThemeCategory {
    Trending(9),
    Animal(5),
    Anime(8),
    Kpop(7),
    Neon(6),
    Colorful(3),
    _3D(1),
    Cartoon(2),
    Technology(4);

    int sortOrder ;

    ThemeCategory(int sortOrder) {
        this.sortOrder = sortOrder;
    }


}
