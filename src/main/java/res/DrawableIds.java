/*
 * Gathers eight drawable ids from the generated R under their own names: one sport save icon and
 * seven share-target icons, share_ic_more and share_ic_save among them.
 */
package res;

/** Images of the sport target screens, by name. */
public final class DrawableIds {
    public static final int sport_ic_save = res.R.drawable.sport_ic_save;
    public static final int share_ic_wechat = res.R.drawable.share_ic_wechat;
    public static final int share_ic_moments = res.R.drawable.share_ic_moments;
    public static final int share_ic_qq = res.R.drawable.share_ic_qq;
    public static final int share_ic_weibo = res.R.drawable.share_ic_weibo;
    public static final int share_ic_facebook = res.R.drawable.share_ic_facebook;
    public static final int share_ic_more = res.R.drawable.share_ic_more;
    public static final int share_ic_save = res.R.drawable.share_ic_save;
}
