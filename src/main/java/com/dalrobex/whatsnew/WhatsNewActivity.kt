/*
 * Shows a swipeable what's-new walkthrough and hands off to the global navigation screen. The
 * activity binds a ViewPager2 to WhatsNewViewPagerAdapter and a dot indicator. It fills the
 * adapter from the list in each WhatsNewViewModel state. Button clicks and the view-start signal
 * go to the view model, which answers with an event that starts GlobalNavigationActivity. The page
 * callback reads the stored item list, so it relies on a state having arrived first.
 */
package com.dalrobex.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityWhatsNewBinding
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class WhatsNewActivity : Hilt_WhatsNewActivity() {

    lateinit var whatsNewViewPagerAdapter: WhatsNewViewPagerAdapter
    private lateinit var whatsNewItemsList: List<WhatsNewItem>
    private lateinit var viewBinding: ActivityWhatsNewBinding
    private val viewModel by  viewModels<WhatsNewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_whats_new)
        // The button starts with the skip label and changes only when the page changes.
        viewBinding.tridionKeyNextButton = getString(R.string.whats_new_skip_button)

        whatsNewViewPagerAdapter = WhatsNewViewPagerAdapter(this)
        viewBinding.viewpager.adapter = whatsNewViewPagerAdapter

        viewBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page gets the done label and every other page the skip label, so with 3
                // items only position 2 shows done.
                if (position == whatsNewItemsList.size - 1)
                    viewBinding.tridionKeyNextButton = getString(R.string.whats_new_done_button)
                else
                    viewBinding.tridionKeyNextButton = getString(R.string.whats_new_skip_button)
            }
        })

        viewBinding.nextButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        // The empty tab callback leaves the tabs without text, so they work only as page dots. The
        // true argument keeps them in step when the adapter's data changes.
        TabLayoutMediator(
            viewBinding.viewPagerDotsIndicator,
            viewBinding.viewpager,
            true,
            { tab, position -> }
        ).attach()

        // Each state replaces the stored list and the adapter contents.
        collectStateOnCreate(viewModel.state){ state ->
            this.showWhatsNew(whatsNewItemsList = state.whatsNewItemsList)
        }

        handleEvents(viewModel.events){ event->
            when(event){
                WhatsNewContract.Event.StartGlobalNavigationActivity -> this.startGlobalNavigationActivity()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, not only the first
        // one.
        viewModel.onViewStarted()
    }

    private fun showWhatsNew(whatsNewItemsList: List<WhatsNewItem>) {
        this.whatsNewItemsList = whatsNewItemsList
        whatsNewViewPagerAdapter.setItemsList(this.whatsNewItemsList)
    }

    private fun startGlobalNavigationActivity() {
        startActivity(GlobalNavigationActivity.getStartIntent(this))
        // Finishing takes this screen off the back stack, so back does not return to the
        // walkthrough.
        finish()
        overridePendingTransition(
            com.dalrobex.base.R.anim.in_from_right,
            com.dalrobex.base.R.anim.out_to_left
        )
    }

    companion object{
        /**
         * Builds a plain intent with no extras, since the items come from the view model.
         */
        fun getIntent(context : Context) = Intent(context, WhatsNewActivity::class.java)
    }
}
