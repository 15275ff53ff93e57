/*
 * A plain data holder for one promo entry; the install listeners build store links from its
 * packageName and appLink.
 */
package unnamed;

/**
 * A promoted app from the promo list (JSON keys package_name, app_link, native_banner,
 * native_icon, native_title, native_desc).
 */
public class AdBannerItem {
    public String packageName;
    public String appLink;
    public String bannerUrl;
    public String iconUrl;
    public String title;
    public String description;
}
