// Stand-in for MVPArms (JessYanCoding MVPArms 2.5.x, com.jess.arms), which no Maven registry serves.
// Written from this project's call sites; obfuscated names are kept where the project uses only them.
package com.jess.arms.c.e;

import android.widget.ImageView;

/** MVPArms ImageConfig: a = url, b = imageView, c = placeholder, d = errorPic. */
public class b_2 {
    protected String a;
    protected ImageView b;
    protected int c;
    protected int d;

    public String getUrl() {
        return a;
    }

    public ImageView getImageView() {
        return b;
    }

    public int getPlaceholder() {
        return c;
    }

    public int getErrorPic() {
        return d;
    }
}
