/*
 * Holds the detail screen's views as final fields set once in the constructor, which also builds
 * liveHeader out of two of the game header's views instead of taking it as an argument.
 */
package unnamed;

import android.view.View;

/**
 * The detail screen's views.
 */
public final class DetailBinding {

    public final View root;
    public final View buttonSite1;
    public final View buttonSite2;
    public final GameInfoBinding gameInfo;
    public final View layoutSiteLink;
    public final View progressBar;
    public final View solvonixRecyclerView;
    public final View textBetsTitle;
    /** The live minute and score, shown in the header's time and indicator views. */
    public final LiveHeaderBinding liveHeader;

    public DetailBinding(View root, View buttonSite1, View buttonSite2, GameInfoBinding gameInfo, View layoutSiteLink, View progressBar, View solvonixRecyclerView, View textBetsTitle) {
        this.root = root;
        this.buttonSite1 = buttonSite1;
        this.buttonSite2 = buttonSite2;
        this.gameInfo = gameInfo;
        this.layoutSiteLink = layoutSiteLink;
        this.progressBar = progressBar;
        this.solvonixRecyclerView = solvonixRecyclerView;
        this.textBetsTitle = textBetsTitle;
        // liveHeader gets the very TextView objects gameInfo holds, so writing the live minute or
        // score through it changes the game header's own time and indicator views; a null gameInfo
        // makes the constructor throw NullPointerException.
        this.liveHeader = new LiveHeaderBinding(gameInfo.textTime, gameInfo.indicator);
    }
}
