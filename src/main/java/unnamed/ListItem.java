/*
 * Plain fields with no logic; Serializable lets whole items be written with Java serialization.
 */
package unnamed;

import java.io.Serializable;

/**
 * A sticker pack from the sticker list (JSON keys id, banner, link, name, total, thumb, in_app).
 */
public class ListItem implements Serializable {
    public String id;
    public String banner;
    // zip download URL
    public String link;
    public String name;
    public String total;
    public String thumb;
    // "pro" marks a locked pack
    public String inApp;
    /**
     * Starts as "" rather than null, so a freshly built item's key is never null.
     */
    public String key = "";
}
