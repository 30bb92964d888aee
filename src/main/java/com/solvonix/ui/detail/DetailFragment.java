/*
 * Shows one matched pair of games from two betting sites, together with the bet list for that
 * pair. onCreate copies the pair, the sport and the live flag out of the navigation arguments.
 * onCreateView then binds the views, fills the header, builds the bet adapter and the site-link
 * buttons, and shows the bets carried in the arguments. It then observes the view model's LiveData
 * and launches a load task. The fields binding, adapter, gamePair, sportType and isLive are shared
 * by onCreateView, showBets, updateSiteLinks and the listeners and observers built with this
 * fragment, so the helper methods may run only after a view exists. The options menu opens a
 * stake, a setting or a site-link dialog.
 */
package com.solvonix.ui.detail;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import unnamed.ToolbarWidgetWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvonix.R;
import com.solvonix.model.Game;
import com.solvonix.model.GamePair;
import com.solvonix.model.LiveInfo;
import com.solvonix.ui.betstack.BetStackDialog;
import com.solvonix.ui.setting.SettingDialog;
import com.solvonix.ui.sitelink.SiteLinkDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import unnamed.ArgsProducer;
import unnamed.BetStack;
import unnamed.BindingViews;
import unnamed.ConfigRepository;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DetailArgs;
import unnamed.DetailBinding;
import unnamed.DetailLoadTask;
import unnamed.DetailObserver;
import unnamed.DetailViewModel;
import unnamed.DialogCallback;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.GameInfoBinding;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.InfoClickListener;
import unnamed.LateInit;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LinkClickListener;
import unnamed.Lists;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.SettingCallback;
import unnamed.SiteLinkBuilder;
import unnamed.SiteLinkStore;
import unnamed.SportType;
import unnamed.SportTypes;
import unnamed.StoreProducer;
import unnamed.StringIds;
import unnamed.ActionBarCompat;
import unnamed.BetListAdapter;
import unnamed.SortComparator;
import unnamed.TaskDispatcher;
import unnamed.TaskScope;
import unnamed.Texts;
import unnamed.UiDispatcher;
import unnamed.ViewIds;
import unnamed.ViewModelScopes;

/**
 * Extends the generated Hilt_DetailFragment base. Its mutable state lives in the public fields
 * below. onCreate and onCreateView write these fields, and showBets, updateSiteLinks and the
 * objects created with a reference to this fragment read them.
 */
public final class DetailFragment extends Hilt_DetailFragment {

    /**
     * Must be non-null by the time onCreateView reaches the logo step. A null value there ends in
     * LateInit.throwUninitialized followed by throw null, so the method can never go on with it.
     */
    public ConfigRepository configRepository;

    /**
     * Handed to BetListAdapter when the list is built. Like configRepository, it must be set
     * before onCreateView, which checks it and throws if it is still null.
     */
    public BetStack betStack;

    /**
     * Set once per view in onCreateView. showBets and updateSiteLinks read it without a guard, and
     * the getClass() call on it raises NullPointerException when it is null, so neither method may
     * run before the first onCreateView has assigned it.
     */
    public DetailBinding binding;
    /**
     * Resolves the DetailViewModel on its first getValue() and returns that same instance on every
     * later call.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Mapped from the sport id in the navigation arguments during onCreate. It is read for the
     * toolbar title, logo cropping and the load task. Each read checks for null and throws, so a
     * null result from SportTypes.fromId only surfaces once onCreateView first uses it.
     */
    public SportType sportType;
    /**
     * Taken from the navigation arguments. True selects the live title, the live score and minute,
     * and the live URL templates in updateSiteLinks. False selects the pre-match versions of each.
     */
    public boolean isLive;
    /**
     * Comes from the navigation arguments. getGame1 feeds most of the header, both logos, the time
     * and the site-1 link. getGame2 feeds the second-site team names and the site-2 link.
     */
    public GamePair gamePair;
    /**
     * Stays null until onCreateView builds it. showBets checks it before handing over bets.
     */
    public BetListAdapter adapter;
    /**
     * Reads DetailArgs from the fragment arguments on first access and keeps the result, so the
     * three getValue() calls in onCreate share one parsed object.
     */
    public final NavArgsLazy navArgs;

    /**
     * Only builds lazy holders, so neither the view model nor the arguments are touched while the
     * fragment has no host or arguments yet. storeOwner uses LazyThreadSafetyMode.NONE, which does
     * no locking, so its first access has to come from a single thread.
     */
    public DetailFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(2, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(3, ownerProducer);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        // The store, factory and extras producers all draw on the same storeOwner lazy, so every
        // getViewModel() call resolves against one owner's store.
        ViewModelLazy viewModels = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailViewModel.class), new StoreProducer(storeOwner, 2), new FactoryProducer(this, storeOwner, 1), new StoreProducer(storeOwner, 3));
        this.viewModelLazy = viewModels;
        NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailArgs.class), new ArgsProducer(0, this));
        this.navArgs = args;
    }

    /**
     * Inflates fragment_detail and resolves each required view in a fixed nesting. First come the
     * two site buttons and game_info in the root, then ten header views inside game_info, then
     * four more root views. The first missing id stops the chain and goes to Errors.fail with that
     * id's resource name, followed by return null. Once all views are found, the method fills the
     * header, wires the list and the links, shows the bets from the arguments, and subscribes to
     * the view model before returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_detail, container, false);
        // id always holds the root-layout id looked up last, and infoId the last one looked up
        // inside game_info, so each failure path can name exactly the view that was missing.
        int id = ViewIds.buttonSite1;
        MaterialButton buttonSite1 = (MaterialButton) BindingViews.findChild(id, inflate);
        if (buttonSite1 != null) {
            id = ViewIds.buttonSite2;
            MaterialButton buttonSite2 = (MaterialButton) BindingViews.findChild(id, inflate);
            if (buttonSite2 != null) {
                id = ViewIds.game_info;
                View gameInfo = BindingViews.findChild(id, inflate);
                if (gameInfo != null) {
                    // The two guidelines, the divider and the score and logo cards must all exist
                    // for the chain to go on, though only ten of the game_info views are passed to
                    // GameInfoBinding.
                    int infoId = ViewIds.guidelineVerticalStart40;
                    Guideline guideline = (Guideline) BindingViews.findChild(infoId, gameInfo);
                    if (guideline != null) {
                        infoId = ViewIds.guidelineVerticalStart60;
                        Guideline guideline2 = (Guideline) BindingViews.findChild(infoId, gameInfo);
                        if (guideline2 != null) {
                            infoId = ViewIds.headerDivider;
                            View headerDivider = BindingViews.findChild(infoId, gameInfo);
                            if (headerDivider != null) {
                                infoId = ViewIds.imageTeam1;
                                ImageView imageTeam1 = (ImageView) BindingViews.findChild(infoId, gameInfo);
                                if (imageTeam1 != null) {
                                    infoId = ViewIds.imageTeam2;
                                    ImageView imageTeam2 = (ImageView) BindingViews.findChild(infoId, gameInfo);
                                    if (imageTeam2 != null) {
                                        infoId = ViewIds.indicator;
                                        TextView indicator = (TextView) BindingViews.findChild(infoId, gameInfo);
                                        if (indicator != null) {
                                            // game_info itself must be a MaterialCardView. Any
                                            // other root type raises ClassCastException here
                                            // rather than producing the missing-view error.
                                            MaterialCardView gameInfoCard = (MaterialCardView) gameInfo;
                                            infoId = ViewIds.scoreCard;
                                            MaterialCardView scoreCard = (MaterialCardView) BindingViews.findChild(infoId, gameInfo);
                                            if (scoreCard != null) {
                                                infoId = ViewIds.team1LogoCard;
                                                MaterialCardView team1LogoCard = (MaterialCardView) BindingViews.findChild(infoId, gameInfo);
                                                if (team1LogoCard != null) {
                                                    infoId = ViewIds.team2LogoCard;
                                                    MaterialCardView team2LogoCard = (MaterialCardView) BindingViews.findChild(infoId, gameInfo);
                                                    if (team2LogoCard != null) {
                                                        infoId = ViewIds.textLeague;
                                                        TextView textLeague = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                        if (textLeague != null) {
                                                            infoId = ViewIds.textSiteId1;
                                                            TextView textSite = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                            if (textSite != null) {
                                                                infoId = ViewIds.textTeam1;
                                                                TextView textTeam1 = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                                if (textTeam1 != null) {
                                                                    infoId = ViewIds.textTeam1Site2;
                                                                    TextView textTeam1Site2 = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                                    if (textTeam1Site2 != null) {
                                                                        infoId = ViewIds.textTeam2;
                                                                        TextView textTeam2 = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                                        if (textTeam2 != null) {
                                                                            infoId = ViewIds.textTeam2Site2;
                                                                            TextView textTeam2Site2 = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                                            if (textTeam2Site2 != null) {
                                                                                infoId = ViewIds.textTime;
                                                                                TextView textTime = (TextView) BindingViews.findChild(infoId, gameInfo);
                                                                                if (textTime != null) {
                                                                                    GameInfoBinding gameInfoBinding = new GameInfoBinding(imageTeam1, imageTeam2, indicator, textLeague, textSite, textTeam1, textTeam1Site2, textTeam2, textTeam2Site2, textTime);
                                                                                    id = ViewIds.layoutSiteLink;
                                                                                    LinearLayout layoutSiteLink = (LinearLayout) BindingViews.findChild(id, inflate);
                                                                                    if (layoutSiteLink != null) {
                                                                                        id = ViewIds.progressbar;
                                                                                        LinearProgressIndicator progressbar = (LinearProgressIndicator) BindingViews.findChild(id, inflate);
                                                                                        if (progressbar != null) {
                                                                                            id = ViewIds.solvonixRecyclerView;
                                                                                            RecyclerView solvonixRecyclerView = (RecyclerView) BindingViews.findChild(id, inflate);
                                                                                            if (solvonixRecyclerView != null) {
                                                                                                id = ViewIds.textBetsTitle;
                                                                                                TextView textBetsTitle = (TextView) BindingViews.findChild(id, inflate);
                                                                                                if (textBetsTitle != null) {
                                                                                                    // The inflated root must be a ConstraintLayout. It
                                                                                                    // is both the view handed back to the framework and
                                                                                                    // the first DetailBinding component.
                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                    this.binding = new DetailBinding(
                                                                                                            root,
                                                                                                            buttonSite1,
                                                                                                            buttonSite2,
                                                                                                            gameInfoBinding,
                                                                                                            layoutSiteLink,
                                                                                                            progressbar,
                                                                                                            solvonixRecyclerView,
                                                                                                            textBetsTitle
                                                                                                    );
                                                                                                    // The getClass() calls throughout this class only
                                                                                                    // force a NullPointerException on a null reference
                                                                                                    // and otherwise change nothing.
                                                                                                    root.getClass();
                                                                                                    // Without this call, onCreateOptionsMenu and
                                                                                                    // onOptionsItemSelected below are never invoked for
                                                                                                    // this fragment.
                                                                                                    setHasOptionsMenu(true);
                                                                                                    // isLive was filled in by onCreate, which the
                                                                                                    // fragment lifecycle runs before onCreateView, so
                                                                                                    // the live or pre-match title is already chosen
                                                                                                    // correctly here.
                                                                                                    String title = getString(isLive ? StringIds.title_live : StringIds.title_pre_match);
                                                                                                    title.getClass();
                                                                                                    // When the host activity has no action bar, the
                                                                                                    // whole title step is skipped and the rest of the
                                                                                                    // setup continues.
                                                                                                    ActionBarCompat supportActionBar = ActionBarCompat.of(requireActivity());
                                                                                                    if (supportActionBar != null) {
                                                                                                        SportType sport = sportType;
                                                                                                        if (sport == null) {
                                                                                                            LateInit.throwUninitialized("sportType");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        SportType.Companion.getClass();
                                                                                                        String sportTitle = getString(SportTypes.titleRes(sport));
                                                                                                        // For example, if the two strings resolved to Live
                                                                                                        // and Tennis, the title would read Live - Tennis.
                                                                                                        String str = title + " - " + sportTitle;
                                                                                                        // Sets the toolbar title directly on the toolbar wrapper
                                                                                                        ToolbarWidgetWrapper supportActionBar2 = (ToolbarWidgetWrapper) supportActionBar.decorToolbar;
                                                                                                        // mTitleSet is set to true first, so the
                                                                                                        // accessibility pane title below is applied whenever
                                                                                                        // the toolbar title is.
                                                                                                        supportActionBar2.mTitleSet = true;
                                                                                                        Toolbar actionBarToolbar = supportActionBar2.mToolbar;
                                                                                                        supportActionBar2.mTitle = str;
                                                                                                        // The title is always stored in mTitle. The visible
                                                                                                        // Toolbar and the pane title on its root view change
                                                                                                        // only while bit 8 of the display options is set;
                                                                                                        // with that bit clear, only the stored value
                                                                                                        // changes.
                                                                                                        if ((supportActionBar2.mDisplayOpts & 8) != 0) {
                                                                                                            actionBarToolbar.setTitle(str);
                                                                                                            if (supportActionBar2.mTitleSet) {
                                                                                                                ViewCompat.setAccessibilityPaneTitle(actionBarToolbar.getRootView(), str);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    DetailBinding detailBinding = this.binding;
                                                                                                    detailBinding.getClass();
                                                                                                    // A vertical LinearLayoutManager has to be attached
                                                                                                    // before the RecyclerView can lay out items, and the
                                                                                                    // adapter is attached after it.
                                                                                                    RecyclerView recyclerView = (RecyclerView) detailBinding.solvonixRecyclerView;
                                                                                                    // The result is discarded; requireContext() is
                                                                                                    // called only for its check. It throws
                                                                                                    // IllegalStateException when the fragment has no
                                                                                                    // context, before getContext() is used for the
                                                                                                    // layout manager.
                                                                                                    requireContext();
                                                                                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                                                    BetStack betStack = this.betStack;
                                                                                                    if (betStack == null) {
                                                                                                        LateInit.throwUninitialized("betStack");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Each site's bet URL is built by substituting that
                                                                                                    // site's numeric id for {ID} in the configured
                                                                                                    // template. For example, a template bet/{ID} with id
                                                                                                    // 7 gives bet/7.
                                                                                                    DetailViewModel viewModel = getViewModel();
                                                                                                    String site1Template = viewModel.configRepository.getConfig().getSite1BetUrl();
                                                                                                    int site1Id = viewModel.sites.getSite1().getId();
                                                                                                    site1Template.getClass();
                                                                                                    String url = Texts.replace(site1Template, "{ID}", String.valueOf(site1Id));
                                                                                                    DetailViewModel viewModel2 = getViewModel();
                                                                                                    String site2Template = viewModel2.configRepository.getConfig().getSite2BetUrl();
                                                                                                    int site2Id = viewModel2.sites.getSite2().getId();
                                                                                                    site2Template.getClass();
                                                                                                    String urlSite2 = Texts.replace(site2Template, "{ID}", String.valueOf(site2Id));
                                                                                                    // Both URLs are fixed when the adapter is
                                                                                                    // constructed. Changes to the templates or site ids
                                                                                                    // only reach the list when the view, and with it the
                                                                                                    // adapter, is built again.
                                                                                                    BetListAdapter cashOutAdapter = new BetListAdapter(betStack, url, urlSite2);
                                                                                                    this.adapter = cashOutAdapter;
                                                                                                    recyclerView.setAdapter(cashOutAdapter);
                                                                                                    DetailBinding detailBinding2 = this.binding;
                                                                                                    detailBinding2.getClass();
                                                                                                    ((GameInfoBinding) detailBinding2.gameInfo).textTeam1.setText(gamePair.getGame1().getTeam1());
                                                                                                    DetailBinding detailBinding3 = this.binding;
                                                                                                    detailBinding3.getClass();
                                                                                                    ((GameInfoBinding) detailBinding3.gameInfo).textTeam1Site2.setText(gamePair.getGame2().getTeam1());
                                                                                                    DetailBinding detailBinding4 = this.binding;
                                                                                                    detailBinding4.getClass();
                                                                                                    // indicator first receives the start time as HH:mm.
                                                                                                    // For live games with live info, it is overwritten
                                                                                                    // below with the score.
                                                                                                    TextView textTime2 = ((GameInfoBinding) detailBinding4.gameInfo).indicator;
                                                                                                    GamePair gamePair = this.gamePair;
                                                                                                    // getStartTs is treated as seconds since the epoch
                                                                                                    // and multiplied by 1000 for Calendar. For example,
                                                                                                    // 90 becomes 90000 ms, which formats as 00:01 in
                                                                                                    // UTC. DateFormat.format follows the calendar's time
                                                                                                    // zone, which is the device default; Locale.ENGLISH
                                                                                                    // does not change the zone.
                                                                                                    long startTime = gamePair.getGame1().getStartTs();
                                                                                                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                                                                                    calendar.setTimeInMillis(startTime * 1000);
                                                                                                    String timeString = DateFormat.format("HH:mm", calendar).toString();
                                                                                                    textTime2.setText(timeString);
                                                                                                    DetailBinding detailBinding5 = this.binding;
                                                                                                    detailBinding5.getClass();
                                                                                                    ((GameInfoBinding) detailBinding5.gameInfo).textTeam2.setText(gamePair.getGame1().getTeam2());
                                                                                                    DetailBinding detailBinding6 = this.binding;
                                                                                                    detailBinding6.getClass();
                                                                                                    ((GameInfoBinding) detailBinding6.gameInfo).textTeam2Site2.setText(gamePair.getGame2().getTeam2());
                                                                                                    DetailBinding detailBinding7 = this.binding;
                                                                                                    detailBinding7.getClass();
                                                                                                    ((GameInfoBinding) detailBinding7.gameInfo).textLeague.setText(gamePair.getGame1().getLeague());
                                                                                                    DetailBinding detailBinding8 = this.binding;
                                                                                                    detailBinding8.getClass();
                                                                                                    // textTime gets the date of the same start time as
                                                                                                    // yyyy-MM-dd. For live games with a non-negative
                                                                                                    // timestamp, the minute below replaces it.
                                                                                                    TextView textDate = ((GameInfoBinding) detailBinding8.gameInfo).textTime;
                                                                                                    GamePair gamePair2 = this.gamePair;
                                                                                                    long startTime2 = gamePair2.getGame1().getStartTs();
                                                                                                    Calendar calendar2 = Calendar.getInstance(Locale.ENGLISH);
                                                                                                    calendar2.setTimeInMillis(startTime2 * 1000);
                                                                                                    String dateString = DateFormat.format("yyyy-MM-dd", calendar2).toString();
                                                                                                    textDate.setText(dateString);
                                                                                                    DetailBinding detailBinding9 = this.binding;
                                                                                                    detailBinding9.getClass();
                                                                                                    detailBinding9.getClass();
                                                                                                    // The label is Site1, a line break, then game 1's
                                                                                                    // site id, so it renders on two lines.
                                                                                                    TextView site1 = (TextView) ((GameInfoBinding) detailBinding9.gameInfo).textSiteId1;
                                                                                                    GamePair gamePair3 = this.gamePair;
                                                                                                    String t1 = gamePair3.getGame1().getSiteId();
                                                                                                    site1.setText("Site1\n" + t1);
                                                                                                    DetailBinding detailBinding10 = this.binding;
                                                                                                    detailBinding10.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding10.gameInfo).textSiteId1).setOnClickListener(new InfoClickListener(this, 0));
                                                                                                    DetailBinding detailBinding11 = this.binding;
                                                                                                    detailBinding11.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding11.gameInfo).textTeam1).setOnClickListener(new InfoClickListener(this, 1));
                                                                                                    DetailBinding detailBinding12 = this.binding;
                                                                                                    detailBinding12.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding12.gameInfo).textTeam1Site2).setOnClickListener(new InfoClickListener(this, 2));
                                                                                                    DetailBinding detailBinding13 = this.binding;
                                                                                                    detailBinding13.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding13.gameInfo).textTeam2).setOnClickListener(new InfoClickListener(this, 3));
                                                                                                    DetailBinding detailBinding14 = this.binding;
                                                                                                    detailBinding14.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding14.gameInfo).textTeam2Site2).setOnClickListener(new InfoClickListener(this, 4));
                                                                                                    DetailBinding detailBinding15 = this.binding;
                                                                                                    detailBinding15.getClass();
                                                                                                    ((TextView) ((GameInfoBinding) detailBinding15.gameInfo).textLeague).setOnClickListener(new InfoClickListener(this, 5));
                                                                                                    // Live details are drawn only when the pair is live
                                                                                                    // and game 1 carries LiveInfo. Pre-match pairs keep
                                                                                                    // the time and date set above.
                                                                                                    if (isLive) {
                                                                                                        GamePair gamePair4 = this.gamePair;
                                                                                                        LiveInfo liveInfo = gamePair4.getGame1().getLiveInfo();
                                                                                                        if (liveInfo != null) {
                                                                                                            // A negative timestamp leaves the date in place.
                                                                                                            // Otherwise, integer division gives the running
                                                                                                            // minute: 0 to 59 seconds show 1′, and 125 seconds
                                                                                                            // gives 125 / 60 + 1 = 3, shown as 3′.
                                                                                                            if (liveInfo.getTs() >= 0) {
                                                                                                                DetailBinding detailBinding16 = this.binding;
                                                                                                                detailBinding16.getClass();
                                                                                                                // Elapsed playing minute
                                                                                                                ((GameInfoBinding) detailBinding16.gameInfo).textTime.setText(((int) (liveInfo.getTs() / 60 + 1)) + "′");
                                                                                                            }
                                                                                                            // A negative score on either side is shown as 0, so
                                                                                                            // scores of 2 and -1 display as 2 - 0.
                                                                                                            String t2 = liveInfo.getTeam1() >= 0 ? String.valueOf(liveInfo.getTeam1()) : "0";
                                                                                                            String t3 = liveInfo.getTeam2() >= 0 ? String.valueOf(liveInfo.getTeam2()) : "0";
                                                                                                            DetailBinding detailBinding17 = this.binding;
                                                                                                            detailBinding17.getClass();
                                                                                                            ((GameInfoBinding) detailBinding17.gameInfo).indicator.setText(t2 + " - " + t3);
                                                                                                        }
                                                                                                    }
                                                                                                    // Both logos use the configured logo URL template,
                                                                                                    // with {FILE_NAME} replaced by the image name taken
                                                                                                    // from game 1.
                                                                                                    ConfigRepository configRepository = this.configRepository;
                                                                                                    if (configRepository == null) {
                                                                                                        LateInit.throwUninitialized("configRepository");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    String format = configRepository.getConfig().getLogoUrl();
                                                                                                    GamePair gamePair5 = this.gamePair;
                                                                                                    String name = gamePair5.getGame1().getTeam1Image();
                                                                                                    // Team 1's logo is requested only for a non-null,
                                                                                                    // non-empty name. Otherwise imageTeam1 keeps
                                                                                                    // whatever the layout gives it.
                                                                                                    if (name != null && name.length() != 0) {
                                                                                                        DetailBinding detailBinding18 = this.binding;
                                                                                                        detailBinding18.getClass();
                                                                                                        // Glide.with on the root view's context ties the
                                                                                                        // image request to that context's lifecycle.
                                                                                                        RequestManager with = Glide.with(((ConstraintLayout) detailBinding18.root).getContext());
                                                                                                        GamePair gamePair6 = this.gamePair;
                                                                                                        String logo1 = gamePair6.getGame1().getTeam1Image();
                                                                                                        logo1.getClass();
                                                                                                        format.getClass();
                                                                                                        String imageUrl = Texts.replace(format, "{FILE_NAME}", logo1);
                                                                                                        RequestBuilder load = with.load(imageUrl).centerCrop();
                                                                                                        SportType sport2 = this.sportType;
                                                                                                        if (sport2 == null) {
                                                                                                            LateInit.throwUninitialized("sportType");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Tennis and table tennis logos get circleCrop
                                                                                                        // applied after centerCrop. Every other sport keeps
                                                                                                        // the plain center crop.
                                                                                                        if (sport2 == SportType.TABLE_TENNIS || sport2 == SportType.TENNIS) {
                                                                                                            BaseRequestOptions onLoad = load.circleCrop();
                                                                                                            onLoad.getClass();
                                                                                                            load = (RequestBuilder) onLoad;
                                                                                                        }
                                                                                                        DetailBinding detailBinding19 = this.binding;
                                                                                                        detailBinding19.getClass();
                                                                                                        load.into(((GameInfoBinding) detailBinding19.gameInfo).imageTeam1);
                                                                                                    }
                                                                                                    GamePair gamePair7 = this.gamePair;
                                                                                                    String logo2 = gamePair7.getGame1().getTeam2Image();
                                                                                                    // Team 2's logo is requested whenever its name is
                                                                                                    // non-null, using the same URL template and crop
                                                                                                    // rules as team 1.
                                                                                                    if (logo2 != null) {
                                                                                                        String name2 = gamePair7.getGame1().getTeam2Image();
                                                                                                        DetailBinding detailBinding20 = this.binding;
                                                                                                        detailBinding20.getClass();
                                                                                                        RequestManager with2 = Glide.with(((ConstraintLayout) detailBinding20.root).getContext());
                                                                                                        name2.getClass();
                                                                                                        format.getClass();
                                                                                                        String imageUrl2 = Texts.replace(format, "{FILE_NAME}", name2);
                                                                                                        RequestBuilder load2 = with2.load(imageUrl2).centerCrop();
                                                                                                        SportType sport3 = this.sportType;
                                                                                                        if (sport3 == null) {
                                                                                                            LateInit.throwUninitialized("sportType");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        if (sport3 == SportType.TABLE_TENNIS || sport3 == SportType.TENNIS) {
                                                                                                            BaseRequestOptions onLoad2 = load2.circleCrop();
                                                                                                            onLoad2.getClass();
                                                                                                            load2 = (RequestBuilder) onLoad2;
                                                                                                        }
                                                                                                        DetailBinding detailBinding21 = this.binding;
                                                                                                        detailBinding21.getClass();
                                                                                                        load2.into(((GameInfoBinding) detailBinding21.gameInfo).imageTeam2);
                                                                                                    }
                                                                                                    // Runs after the header is filled so the site
                                                                                                    // buttons reflect the stored links for this pair. It
                                                                                                    // needs binding and gamePair, and both are set by
                                                                                                    // this point.
                                                                                                    updateSiteLinks();
                                                                                                    GamePair gamePair8 = this.gamePair;
                                                                                                    List g = gamePair8.getSureBets();
                                                                                                    // The bets carried in the navigation arguments are
                                                                                                    // shown straight away, sorted with
                                                                                                    // SolvonixComparator(4), before the view model
                                                                                                    // delivers anything. A null list is passed on as
                                                                                                    // null, and showBets treats it as empty.
                                                                                                    showBets(g != null ? Lists.sortedWith(g, new SortComparator(4)) : null);
                                                                                                    // Each observer is tied to the view lifecycle owner,
                                                                                                    // so it stops with this view, and a recreated view
                                                                                                    // registers fresh observers instead of adding to old
                                                                                                    // ones.
                                                                                                    MutableLiveData surebets = getViewModel().surebets;
                                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                    DetailObserver observeForever = new DetailObserver(this, 0);
                                                                                                    surebets.observe(viewLifecycleOwner, new ObserverAdapter(observeForever, 1));
                                                                                                    // A load task is launched on every onCreateView, in
                                                                                                    // a scope obtained from the view model and on the UI
                                                                                                    // dispatcher, carrying the pair, the live flag and
                                                                                                    // the sport. sportType is checked for null before it
                                                                                                    // is handed over.
                                                                                                    DetailViewModel viewModel3 = getViewModel();
                                                                                                    GamePair gamePair9 = this.gamePair;
                                                                                                    boolean isLive = this.isLive;
                                                                                                    SportType sportType = this.sportType;
                                                                                                    if (sportType == null) {
                                                                                                        LateInit.throwUninitialized("sportType");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    TaskScope lifecycleScope = ViewModelScopes.scopeOf(viewModel3);
                                                                                                    TaskDispatcher dispatcher = CoroutineDispatchers.shared;
                                                                                                    DetailLoadTask task = new DetailLoadTask(viewModel3, isLive, sportType, gamePair9, null);
                                                                                                    CoroutineLauncher.launch(lifecycleScope, UiDispatcher.INSTANCE, task, 2);
                                                                                                    // loading and message are observed only after the
                                                                                                    // task starts. LiveData still delivers the latest
                                                                                                    // value to a newly active observer, so a value set
                                                                                                    // in between reaches these observers once they
                                                                                                    // become active.
                                                                                                    MutableLiveData loading = getViewModel().loading;
                                                                                                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                                                                    DetailObserver observeForever2 = new DetailObserver(this, 1);
                                                                                                    loading.observe(viewLifecycleOwner2, new ObserverAdapter(observeForever2, 1));
                                                                                                    MutableLiveData remoteMessage = getViewModel().message;
                                                                                                    LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                                                                                                    DetailObserver observeForever3 = new DetailObserver(this, 2);
                                                                                                    remoteMessage.observe(viewLifecycleOwner3, new ObserverAdapter(observeForever3, 1));
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when one of the four root views after
                                                                                    // game_info is missing. id names that view, and the
                                                                                    // root's resources supply its name.
                                                                                    Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                                                                                    return null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a view inside game_info is missing. infoId names it, and it is
                    // looked up through game_info's resources.
                    Errors.fail("Missing required view with ID: ".concat(gameInfo.getResources().getResourceName(infoId)));
                    return null;
                }
            }
        }
        // Reached when buttonSite1, buttonSite2 or game_info is missing from the root layout.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Copies the navigation arguments into gamePair, sportType and isLive. onCreateView reads all
     * three, and the lifecycle calls onCreate first. Because this also runs when the fragment is
     * recreated, the fields are refilled from the same arguments each time.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavArgsLazy args = this.navArgs;
        this.gamePair = ((DetailArgs) args.getValue()).gamePair;
        this.sportType = SportTypes.fromId(((DetailArgs) args.getValue()).sportId);
        this.isLive = ((DetailArgs) args.getValue()).live;
    }

    /**
     * Inflates detail_menu. It is only invoked because onCreateView called
     * setHasOptionsMenu(true); the stake, setting and site-link ids handled below are matched
     * against the items this menu provides.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(R.menu.detail_menu, menu);
    }

    /**
     * Each of the three known items opens its dialog on the parent fragment manager with an empty
     * tag and returns true to mark the event consumed. Any other item returns false so other
     * handlers can take it. The stake and site-link dialogs get a DialogCallback bound to this
     * fragment, while the setting dialog's callback is built around the dialog itself.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == ViewIds.action_stake) {
            BetStackDialog betStackDialog = new BetStackDialog();
            betStackDialog.onSavedListener = new DialogCallback(this, 1);
            betStackDialog.show(getParentFragmentManager(), "");
            return true;
        } else if (item.getItemId() == ViewIds.action_setting) {
            SettingDialog settingDialog = new SettingDialog();
            settingDialog.helper = new SettingCallback(settingDialog, 0);
            settingDialog.show(getParentFragmentManager(), "");
            return true;
        } else if (item.getItemId() == ViewIds.action_site_link) {
            SiteLinkDialog siteLinkDialog = new SiteLinkDialog();
            siteLinkDialog.helper = new DialogCallback(this, 0);
            siteLinkDialog.show(getParentFragmentManager(), "");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first call creates or fetches the view model through viewModelLazy. onCreateView and
     * updateSiteLinks call it many times, and every call returns that one instance.
     */
    public final DetailViewModel getViewModel() {
        return (DetailViewModel) viewModelLazy.getValue();
    }

    /**
     * Treats null as an empty list. The bets title is hidden for an empty list and shown
     * otherwise. If the adapter exists, it receives this list object directly and rebinds every
     * row through notifyDataSetChanged. The method needs binding, so it is valid only after
     * onCreateView.
     */
    public final void showBets(List list) {
        List listCollect = list != null ? list : Collections.emptyList();
        DetailBinding detailBinding = this.binding;
        detailBinding.getClass();
        ((TextView) detailBinding.textBetsTitle).setVisibility(listCollect.isEmpty() ? View.GONE : View.VISIBLE);
        BetListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.bets = listCollect;
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the stored base links on every call and redraws the link row. Each button is enabled
     * with a LinkClickListener carrying its finished URL, or disabled when no URL results. Calling
     * it again after the stored links change brings the row up to date.
     */
    public final void updateSiteLinks() {
        String link1 = null;
        SiteLinkStore store = getViewModel().siteLinks;
        String string = store.prefs.getString("SITE_LINK_1_KEY", null);
        // A missing value and an empty value count the same, so the row is GONE only when both
        // SITE_LINK_1_KEY and SITE_LINK_2_KEY are null or empty, and VISIBLE if either one holds
        // text.
        if (string == null || string.length() == 0) {
            String urlSite2 = store.prefs.getString("SITE_LINK_2_KEY", null);
            if (urlSite2 == null || urlSite2.length() == 0) {
                DetailBinding detailBinding = this.binding;
                detailBinding.getClass();
                ((LinearLayout) detailBinding.layoutSiteLink).setVisibility(View.GONE);
            } else {
                DetailBinding detailBinding2 = this.binding;
                detailBinding2.getClass();
                ((LinearLayout) detailBinding2.layoutSiteLink).setVisibility(View.VISIBLE);
            }
        } else {
            DetailBinding detailBinding3 = this.binding;
            detailBinding3.getClass();
            ((LinearLayout) detailBinding3.layoutSiteLink).setVisibility(View.VISIBLE);
        }
        DetailViewModel viewModel = getViewModel();
        GamePair gamePair = this.gamePair;
        Game game = gamePair.getGame1();
        game.getClass();
        SiteLinkStore linkStore = viewModel.siteLinks;
        // Site 1's link uses game 1 and needs a non-empty SITE_LINK_1_KEY. Without it, link1 stays
        // null and the first button is disabled.
        String string2 = linkStore.prefs.getString("SITE_LINK_1_KEY", null);
        if (string2 != null && string2.length() != 0) {
            SiteLinkBuilder linkBuilder = viewModel.linkBuilder;
            String string3 = linkStore.prefs.getString("SITE_LINK_1_KEY", null);
            string3.getClass();
            ConfigRepository repository = linkBuilder.configRepository;
            // isLive chooses the live or the pre-match template, and the placeholders are then
            // filled in this order. {BASE_URL} goes first, so any placeholder text inside the
            // stored base is also filled by the later steps. Sport, league and team names pass
            // through SiteLinkBuilder.encode, while league and game ids go in as plain decimals.
            String format = Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(
                    isLive ? repository.getConfig().getSite1LiveUrl() : repository.getConfig().getSite1PreMatchUrl(),
                    "{BASE_URL}", string3),
                    "{SPORT_NAME}", SiteLinkBuilder.encode(game.getSportName())),
                    "{LEAGUE_ID}", String.valueOf(game.getLeagueId())),
                    "{LEAGUE}", SiteLinkBuilder.encode(game.getLeague())),
                    "{GAME_ID}", String.valueOf(game.getGameId())),
                    "{TEAM1}", SiteLinkBuilder.encode(game.getTeam1())),
                    "{TEAM2}", SiteLinkBuilder.encode(game.getTeam2()));
            Locale locale = Locale.ROOT;
            String strLowerCase = format.toLowerCase(locale);
            strLowerCase.getClass();
            if (!Texts.startsWith(strLowerCase, "http://", false)) {
                String strLowerCase2 = format.toLowerCase(locale);
                strLowerCase2.getClass();
                if (!Texts.startsWith(strLowerCase2, "https://", false)) {
                    format = "https://".concat(format);
                }
            }
            link1 = format;
        }
        // A disabled button ignores taps, so a listener attached earlier does not fire. Enabling
        // the button attaches a new listener with this URL and index 0.
        if (link1 == null || link1.length() == 0) {
            DetailBinding detailBinding4 = this.binding;
            detailBinding4.getClass();
            ((MaterialButton) detailBinding4.buttonSite1).setEnabled(false);
        } else {
            DetailBinding detailBinding5 = this.binding;
            detailBinding5.getClass();
            ((MaterialButton) detailBinding5.buttonSite1).setEnabled(true);
            DetailBinding detailBinding6 = this.binding;
            detailBinding6.getClass();
            ((MaterialButton) detailBinding6.buttonSite1).setOnClickListener(new LinkClickListener(this, link1, 0));
        }
        // Site 2 uses game 2 and reuses link1 for its result. link1 is reset to null when
        // SITE_LINK_2_KEY is missing or empty, which later disables the second button.
        DetailViewModel viewModel2 = getViewModel();
        GamePair gamePair2 = this.gamePair;
        Game game2 = gamePair2.getGame2();
        game2.getClass();
        SiteLinkStore linkStore2 = viewModel2.siteLinks;
        String string4 = linkStore2.prefs.getString("SITE_LINK_2_KEY", null);
        if (string4 != null && string4.length() != 0) {
            // SITE_LINK_2_CHECKED_KEY defaults to true when nothing was stored, which selects the
            // slug templates; false selects the plain templates.
            if (linkStore2.prefs.getBoolean("SITE_LINK_2_CHECKED_KEY", true)) {
                SiteLinkBuilder linkBuilder2 = viewModel2.linkBuilder;
                String string5 = linkStore2.prefs.getString("SITE_LINK_2_KEY", null);
                string5.getClass();
                ConfigRepository repository2 = linkBuilder2.configRepository;
                // In the slug form, values go in without the encoding used for site 1, and spaces
                // in the league name become hyphens, so Premier League yields Premier-League.
                // There are no team placeholders for site 2.
                String format2 = Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(
                        isLive ? repository2.getConfig().getSite2LiveSlugUrl() : repository2.getConfig().getSite2PreMatchSlugUrl(),
                        "{BASE_URL}", string5),
                        "{SPORT_NAME}", game2.getSportName()),
                        "{LEAGUE_ID}", String.valueOf(game2.getLeagueId())),
                        "{LEAGUE_NAME}", Texts.replace(game2.getLeague(), " ", "-")),
                        "{COUNTRY}", game2.getCountry()),
                        "{GAME_ID}", String.valueOf(game2.getGameId()));
                Locale locale2 = Locale.ROOT;
                String strLowerCase3 = format2.toLowerCase(locale2);
                strLowerCase3.getClass();
                if (!Texts.startsWith(strLowerCase3, "http://", false)) {
                    String strLowerCase4 = format2.toLowerCase(locale2);
                    strLowerCase4.getClass();
                    if (!Texts.startsWith(strLowerCase4, "https://", false)) {
                        format2 = "https://".concat(format2);
                    }
                }
                link1 = format2;
            } else {
                SiteLinkBuilder linkBuilder3 = viewModel2.linkBuilder;
                String string6 = linkStore2.prefs.getString("SITE_LINK_2_KEY", null);
                string6.getClass();
                ConfigRepository repository3 = linkBuilder3.configRepository;
                // The plain form fills {COUNTRY} before {LEAGUE_NAME} and inserts the league name
                // unchanged, spaces included.
                String format3 = Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(Texts.replace(
                        isLive ? repository3.getConfig().getSite2LivePlainUrl() : repository3.getConfig().getSite2PreMatchPlainUrl(),
                        "{BASE_URL}", string6),
                        "{SPORT_NAME}", game2.getSportName()),
                        "{LEAGUE_ID}", String.valueOf(game2.getLeagueId())),
                        "{COUNTRY}", game2.getCountry()),
                        "{LEAGUE_NAME}", game2.getLeague()),
                        "{GAME_ID}", String.valueOf(game2.getGameId()));
                Locale locale3 = Locale.ROOT;
                String strLowerCase5 = format3.toLowerCase(locale3);
                strLowerCase5.getClass();
                if (!Texts.startsWith(strLowerCase5, "http://", false)) {
                    String strLowerCase6 = format3.toLowerCase(locale3);
                    strLowerCase6.getClass();
                    if (!Texts.startsWith(strLowerCase6, "https://", false)) {
                        format3 = "https://".concat(format3);
                    }
                }
                link1 = format3;
            }
        } else {
            link1 = null;
        }
        // A null or empty link disables the second button and ends the method. Otherwise the
        // button is enabled with a LinkClickListener using index 1.
        if (link1 == null || link1.length() == 0) {
            DetailBinding detailBinding7 = this.binding;
            detailBinding7.getClass();
            ((MaterialButton) detailBinding7.buttonSite2).setEnabled(false);
            return;
        }
        DetailBinding detailBinding8 = this.binding;
        detailBinding8.getClass();
        ((MaterialButton) detailBinding8.buttonSite2).setEnabled(true);
        DetailBinding detailBinding9 = this.binding;
        detailBinding9.getClass();
        ((MaterialButton) detailBinding9.buttonSite2).setOnClickListener(new LinkClickListener(this, link1, 1));
    }
}
