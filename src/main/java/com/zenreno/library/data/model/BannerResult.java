/*
 * Gson target of the banner list answer; banners stays null when the body has no such field.
 */
package com.zenreno.library.data.model;

import java.util.List;

public class BannerResult {
    public List<Banner> banners;
}
