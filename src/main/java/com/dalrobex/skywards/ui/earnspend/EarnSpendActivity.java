/*
 * Hosts the earn or spend screen: a tab layout over a view pager with one page per category,
 * driven by EarnSpendViewModel. onCreate first registers collectors for the view model's state
 * (loader, selected category, analytics screen name) and events (category list, error, empty). It
 * then reads the earn or spend type from deep link data or from the "key" and "category_data"
 * extras and asks the view model to load. Tab selection changes the tab's font and reports the
 * position to the view model. Partner details opens for a result, and result code 100 clears the
 * pager and reloads.
 */
package com.dalrobex.skywards.ui.earnspend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivitySkywardsBinding;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.network.skywards.models.SkywardsSectionType;
import com.dalrobex.skywards.ui.earnspend.categories.CategoryPagerAdapter;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.SkywardsEmptyContentFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsErrorFragment;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Unit;

import org.apache.commons.collections4.CollectionUtils;

@AndroidEntryPoint
public class EarnSpendActivity extends Hilt_EarnSpendActivity implements TabLayout.OnTabSelectedListener, PartnerDetailsLauncher {

  /**
   * Created anew in each showData call from the category list the view model delivered.
   */
  private CategoryPagerAdapter adapter;
  private SwActivitySkywardsBinding activitySkywardsBinding;
  private EarnSpendViewModel earnSpendViewModel;
  /**
   * Holds the type name that decides what is loaded and which toolbar title is shown; onNewIntent
   * can replace it, and a reload after partner details uses it.
   */
  private String earnOrSpend;
  /**
   * Assigned only in showData, so the result callback below relies on data having been shown
   * before partner details was opened.
   */
  private ViewPager viewPager;

  /**
   * Registered as a field initializer so the registration happens before the activity starts,
   * which AndroidX requires; results from navigateToPartnerDetails arrive here.
   */
  private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        // Partner details reported a change: reload the categories
        if (result.getResultCode() == 100) {
          // Detaching the old adapter first means the next ShowData event installs a fresh
          // CategoryPagerAdapter on an empty pager.
          viewPager.setAdapter(null);
          earnSpendViewModel.loadData(earnOrSpend);
        }
      }
  );

  /**
   * Puts only the tab item's type name under "key" and sets no "category_data", so onCreate
   * preselects no category.
   */
  public static Intent getStartIntent(final Context activity, final MilesTabItem milesTabItem) {
    final Bundle bundle = new Bundle();
    bundle.putString("key", milesTabItem.getType().getName());
    final Intent intent = new Intent(activity, EarnSpendActivity.class);
    intent.putExtras(bundle);
    return intent;
  }

  public static Intent getStartIntent(final Context activity, final String earnOrSpend) {
    // Passing null means "category_data" holds null, and onCreate's null check then skips
    // updateCategoryId.
    return getStartIntent(activity, earnOrSpend, null);
  }

  /**
   * The two keys here must match the ones onCreate reads back with getStringExtra.
   */
  public static Intent getStartIntent(final Context activity, final String earnOrSpend, final String categoryId) {
    final Bundle bundle = new Bundle();
    bundle.putString("key", earnOrSpend);
    bundle.putString("category_data", categoryId);
    final Intent intent = new Intent(activity, EarnSpendActivity.class);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoped to this activity, so the same view model and its loaded data survive configuration
    // changes.
    earnSpendViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
        .get(EarnSpendViewModel.class);

    // showLoading dereferences activitySkywardsBinding, so the binding must be set by the time the
    // first state is handled.
    LifecycleOwnerExtensionsKt.collectStateOnCreate(this, earnSpendViewModel.getState(), (state, continuation) -> {
      showLoading(state.getShowLoader());
      // The selected category is applied only when present and is used as a page index, not as an
      // id.
      if (state.getSelectCategory() != null) {
        selectCategory(state.getSelectCategory());
      }
      if (state.getSetScreenName() != null) {
        setScreenName(state.getSetScreenName());
      }
      return Unit.INSTANCE;
    });
    LifecycleOwnerExtensionsKt.handleEvents(this, earnSpendViewModel.getEvents(), event -> {
      // Each event is checked against all three types independently, and any other event type is
      // ignored.
      if (event instanceof EarnSpendViewModel.Events.ShowData) {
        showData(((EarnSpendViewModel.Events.ShowData) event).getShowData());
      }

      if (event instanceof EarnSpendViewModel.Events.ShowError) {
        showError();
      }

      if (event instanceof EarnSpendViewModel.Events.ShowEmptyContent) {
        showEmptyContent();
      }
      return Unit.INSTANCE;
    });

    ComponentActivityExtKt.handleBackPressed(this, this, () -> {
      // With no activity beneath this one in the task, back opens global navigation on the
      // Skywards section instead of falling through to the default back handling.
      if (isTaskRoot()) {
        startActivity(GlobalNavigationActivity.getStartIntent(this, NavigationArgs.Skywards.newInstance()));
      } else {
        super.handleBackPressed();
      }
      return Unit.INSTANCE;
    });

    activitySkywardsBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_skywards);
    // In the deep link branch the type comes from the link. When that type is non-null, both
    // loadDataWithDeepLinkParameters and the loadData call below run.
    if (skywardsDeepLinkManager.intentHasData(getIntent())) {
      final SkywardsDeepLinkManager.DeepLinkParameters deepLinkParameters =
          skywardsDeepLinkManager.getEarnSpendParameters(
              getIntent().getData());

      earnOrSpend = deepLinkParameters.getType();
      earnSpendViewModel.loadDataWithDeepLinkParameters(deepLinkParameters);
    } else {
      earnOrSpend = getIntent().getStringExtra("key");
      if (getIntent() != null && getIntent().getStringExtra("category_data") != null) {
        earnSpendViewModel.updateCategoryId(getIntent().getStringExtra("category_data"));
      }
    }

    // With no type from either source, nothing is loaded and the toolbar is not set up.
    if (earnOrSpend != null) {
      activitySkywardsBinding.setType(earnOrSpend);
      earnSpendViewModel.loadData(earnOrSpend);
      // Despite its name, titleResId holds the resolved string, which is then used as a key for
      // the translation lookup. "earn" in any case picks the earn title; "spend" or any other
      // value picks the spend title.
      final String titleResId = getString(SkywardsSectionType.EARN.getName().equalsIgnoreCase(earnOrSpend) ? R.string.earn_toolbar_title : R.string.spend_toolbar_title);
      setupToolbar(activitySkywardsBinding.includedToolbar.activityToolbar,
          translationProvider.getValueForTridionKey(titleResId));
    }
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    // Only deep link intents are handled here, so a reused activity ignores plain extras. Without
    // a type in the link, the previous type and title stay, but the deep link parameters are still
    // loaded.
    if (skywardsDeepLinkManager.intentHasData(intent)) {
      final SkywardsDeepLinkManager.DeepLinkParameters deepLinkParameters =
          skywardsDeepLinkManager.getEarnSpendParameters(intent.getData());
      if (deepLinkParameters.getType() != null) {
        earnOrSpend = deepLinkParameters.getType();
        activitySkywardsBinding.setType(earnOrSpend);
        final String titleResId = getString(SkywardsSectionType.EARN.getName().equalsIgnoreCase(earnOrSpend) ? R.string.earn_toolbar_title : R.string.spend_toolbar_title);
        setupToolbar(activitySkywardsBinding.includedToolbar.activityToolbar,
            translationProvider.getValueForTridionKey(titleResId));
      }
      earnSpendViewModel.loadDataWithDeepLinkParameters(deepLinkParameters);
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Sends the toolbar up arrow through the back dispatcher so it gets the same task-root
      // handling as the back key.
      getOnBackPressedDispatcher().onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // Nothing to do on reselection
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // Walks the TabLayout's own view tree: the first child holds one LinearLayout per tab, in tab
    // order. This depends on that internal layout staying unchanged.
    final ViewGroup root = (ViewGroup) activitySkywardsBinding.swSkywardsTabLayout.getChildAt(0);
    final LinearLayout linearLayout = (LinearLayout) root.getChildAt(tab.getPosition());
    final TextView unselectedTabTextView = (TextView) linearLayout.getChildAt(1); //1 is the index of the tab's TextView
    typefaceHelper.applyFont(unselectedTabTextView, R.style.sw_summary_tabs_text_appearance);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The position is reported before the font change, so the view model learns of the selection
    // even if the view lookup below fails.
    earnSpendViewModel.onTabSelected(tab.getPosition());
    final ViewGroup root = (ViewGroup) activitySkywardsBinding.swSkywardsTabLayout.getChildAt(0);
    final LinearLayout linearLayout = (LinearLayout) root.getChildAt(tab.getPosition());
    final TextView selectedTabTextView = (TextView) linearLayout.getChildAt(1); //1 is the index of the tab's TextView
    typefaceHelper.applyFont(selectedTabTextView, com.dalrobex.userinterface.R.style.text_style_medium_font);
  }

  private void showData(final List<CategoryDbModel> categoryModelList) {
    // A null or empty list returns early and leaves the current content in place.
    if (CollectionUtils.isEmpty(categoryModelList)) {
      return;
    }

    final TabLayout tabLayout = activitySkywardsBinding.swSkywardsTabLayout;
    viewPager = activitySkywardsBinding.swSkywardsSummaryViewpager;
    adapter = new CategoryPagerAdapter(getSupportFragmentManager(), categoryModelList);
    viewPager.setAdapter(adapter);
    // Keeps up to five pages on each side of the current one alive instead of recreating them
    // while swiping.
    viewPager.setOffscreenPageLimit(5);
    tabLayout.addOnTabSelectedListener(this);
    // setupWithViewPager creates one tab per adapter page, so the content descriptions can be set
    // only after it.
    tabLayout.setupWithViewPager(viewPager);
    setContentDescriptions(categoryModelList);
  }

  /**
   * The argument is a position: 2 moves the pager to its third page and styles the third tab.
   */
  private void selectCategory(final int categoryId) {
    if (activitySkywardsBinding != null && activitySkywardsBinding.swSkywardsSummaryViewpager != null) {
      activitySkywardsBinding.swSkywardsSummaryViewpager.setCurrentItem(categoryId);
      // Guards the call for when the state arrives before showData has created any tabs. Calling
      // onTabSelected directly also reports the position back to the view model.
      if (activitySkywardsBinding.swSkywardsTabLayout.getTabCount() > 0) {
        onTabSelected(activitySkywardsBinding.swSkywardsTabLayout.getTabAt(categoryId));
      }
    }
  }

  private void setScreenName(final String screenEvent) {
    final AnalyticsScreenBuilder analyticsScreenBuilder = analyticsHelper.screenId(screenEvent, null);
    // A null builder from analyticsHelper means no screen event is sent.
    if (analyticsScreenBuilder != null) {
      analyticsScreenBuilder.send();
    }
  }

  private void setContentDescriptions(final List<CategoryDbModel> categoryModelList) {
    // Tab i is labelled with the type of category i. This holds because the tabs come from an
    // adapter over the same list.
    for (int index = 0; index < activitySkywardsBinding.swSkywardsTabLayout.getTabCount(); index++) {
      activitySkywardsBinding.swSkywardsTabLayout.getTabAt(index).setContentDescription(categoryModelList.get(index).getType());
    }
  }

  private void showError() {
    replaceFragment(SkywardsErrorFragment.newInstance());
  }

  private void showEmptyContent() {
    // Error and empty content both go through replaceFragment, so they share the same container
    // and tag.
    replaceFragment(SkywardsEmptyContentFragment.newInstance(0));
  }

  private void showLoading(final boolean loading) {
    activitySkywardsBinding.setIsLoading(loading);
  }

  private void replaceFragment(final Fragment fragment) {
    // Both fragment kinds are added under the error fragment's class name as the tag, and
    // error_layout is then made visible.
    replaceFragment(R.id.error_layout, fragment, SkywardsErrorFragment.class.getName());
    activitySkywardsBinding.errorLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the return from partner details.
    earnSpendViewModel.onPageOpened();
  }

  @Override
  public void navigateToPartnerDetails(PartnerDbModel partnerDbModel, CategoryDbModel categoryDbModel) {
    // Launches through activityResultLauncher so that a result code of 100 triggers the reload
    // above.
    activityResultLauncher.launch(PartnerDetailsActivity.getStartIntent(this, partnerDbModel, categoryDbModel));
  }
}
