/*
 * Holds a sure-bet row's views. kind is fixed at construction. The view fields start null and are
 * set afterwards: a root, two images, a percent, and a title, subtitle, price and stake for each
 * site.
 */
package unnamed;

import android.view.View;

/**
 * One sure-bet row's views.
 */
public final class SolvonixRowBinding {

    public final int kind;
    public View root;
    public View image1;
    public View image2;
    public View percent;
    public View site1Price;
    public View site1Stake;
    public View site1Subtitle;
    public View site1Title;
    public View site2Price;
    public View site2Stake;
    public View site2Subtitle;
    public View site2Title;

    public SolvonixRowBinding(int kind) {
        this.kind = kind;
    }
}
