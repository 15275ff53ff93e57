/*
 * Plain data holders with no logic; one category holds a list of nested template items.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One magazine category of the server's list: its name, thumbnail, template count and templates.
 */
public class MagazineCategory {
    public String name;
    public String thumb;
    public int total;
    /**
     * total is a separate field and is not derived from items, which stays null until it is
     * assigned.
     */
    public ArrayList<MagazineItem> items;

    /**
     * One poster template: thumbnail, folder name, zip URL and photo count (magazine_id).
     */
    public static class MagazineItem {
        public String thumb;
        public String name;
        public String file;
        public int magazineId;
    }
}
