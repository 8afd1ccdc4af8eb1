/*
 * Runs a searchable list picker whose result goes back to the caller. In onCreate the intent's
 * already-selected item, picker type and custom data are passed to the injected view-model factory
 * before the view model is obtained from it. The view model's state then drives the progress bar,
 * a blocking error dialog and the list rows. Search text from the options menu is sent to the view
 * model on every change. Tapping a row packs that item into a result intent and finishes with
 * RESULT_OK. Subclasses supply the argument/result manager, the title and the search hint.
 */
package com.dalrobex.basepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.basepicker.databinding.ActivityNewPickerBinding
import javax.inject.Inject

abstract class AbsPickerActivity<T> : NewBaseActivity() {
    private val EXTRA_PICKER_CUSTOM_DATA = "EXTRA_PICKER_CUSTOM_DATA"
    val EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE"

    @Inject
    lateinit var itemToCharsequenceMapper: ItemToCharsequenceMapper<T>

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject lateinit var absPickerViewModelFactory: AbsPickerViewModelFactory<T>
    private lateinit var absPickerViewModel: AbsPickerViewModel<T>

    private lateinit var binding: ActivityNewPickerBinding

    private var argumentAndResultManager: ArgumentAndResultManager<T>? = null

    /**
     * Built lazily on first call and reused after that: the subclass's manager is wrapped together
     * with this activity's class name. Both reading the argument and writing the result go through
     * this one instance.
     */
    fun getArgumentAndResultManager(): ArgumentAndResultManager<T> {
        if (argumentAndResultManager == null) {
            val assuredArgumentAndResultManager = AssuredArgumentAndResultManager<T>(
                    this::class.java.name,
                    prepareArgumentAndResultManager()
            )

            argumentAndResultManager = assuredArgumentAndResultManager
        }

        return argumentAndResultManager!!
    }

    private lateinit var firstCharBasedSectionCallback: FirstCharBasedSectionCallback
    lateinit var adapter: AbsPinnedHeaderListViewAdapter<T>

    /**
     * Passed to the adapter as the row-click handler, so any tap ends the picker with the chosen
     * item as its result.
     */
    private fun onItemSelected(item: T) {
        val resultIntent = Intent().also {
            getArgumentAndResultManager().putResult(it, item)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    open fun isSectioningEnabled(): Boolean = true

    private fun showProgress(progress: Boolean) {
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
    }

    /**
     * Holds the error dialog now on screen, so a later non-failed state can dismiss it.
     */
    var dialog : AlertDialog? = null
    /**
     * Any earlier dialog is closed first, so at most one is tracked. The dialog cannot be
     * cancelled, and its button closes the whole picker rather than only the dialog.
     */
    private fun showError(errorMessage: String) {
        hideErrorIfDisplayed()
        val activity = this

        val errorDialog = dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { dialogInterface, _ ->
                dialogInterface.dismiss()
                activity.finish()
            }
            .cancellable(false)
            .create()

        errorDialog.show()
        dialog = errorDialog
    }

    private fun hideErrorIfDisplayed() {
        dialog?.dismiss()
        dialog = null
    }

    private fun showItems(items: List<SelectableItem<T>>) {
        // The section callback gets the bare items in the same order as the adapter rows, so
        // header positions line up with the rows.
        firstCharBasedSectionCallback.items = items.map { it.item }
        adapter.setItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_picker)
        // The selected item, picker type and custom data all reach the factory before
        // ViewModelProvider asks it for the view model. When the intent has no type extra, the
        // type defaults to 1.
        val alreadySelectedItem = getArgumentAndResultManager().getArgument(intent)
        absPickerViewModelFactory.passSelectedItemArgument(alreadySelectedItem)
        absPickerViewModelFactory.passPickerType(intent.getIntExtra(EXTRA_PICKER_TYPE, 1),
            intent.getParcelableArrayListExtra(EXTRA_PICKER_CUSTOM_DATA))
        absPickerViewModel = ViewModelProvider(this, absPickerViewModelFactory).get(AbsPickerViewModel::class.java) as AbsPickerViewModel<T>
        setupToolbar()
        setupList()

        // For each state, the progress bar shows only while Loading and the dialog only while
        // Failed. Only Loaded fills the list; every other state empties it.
        absPickerViewModel.state.observe(this, { state ->
            if (state == AbsPickerViewModel.Loading) {
                showProgress(true)
            } else {
                showProgress(false)
            }

            if (state is AbsPickerViewModel.Failed) {
                showError(state.message)
            } else {
                hideErrorIfDisplayed()
            }

            when (state) {
                is AbsPickerViewModel.Loaded<*> -> showItems(state.items as List<SelectableItem<T>>)
                else -> showItems(listOf())
            }
        })

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red)
        // A title passed in the intent overrides the subclass's default title.
        title = intent.getStringExtra(EXTRA_PICKER_TITLE) ?: getTitleString()
    }

    private fun setupList() {
        firstCharBasedSectionCallback = FirstCharBasedSectionCallback()
        adapter = AbsPinnedHeaderListViewAdapter(itemToCharsequenceMapper, ::onItemSelected)
        // Draws the pinned first-character headers, asking firstCharBasedSectionCallback where
        // sections begin.
        val itemDecoration = RecyclerSectionItemDecoration(0, true, firstCharBasedSectionCallback)
        binding.pickerRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pickerRecyclerView.adapter = adapter
        binding.pickerRecyclerView.addItemDecoration(itemDecoration)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_country_selector, menu)
        val menuItem = menu.findItem(R.id.menuItem_search)
        val searchView = menuItem.actionView as SearchView
        val searchEditText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // Aligns the query text to the view's start edge, so it follows the layout direction.
        searchEditText?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves submit to SearchView's default handling; filtering
            // already happens as the text changes.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                absPickerViewModel.onSearchQueryUpdated(newText)
                return true
            }
        })
        searchView.queryHint = getQueryHint()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    abstract fun getQueryHint(): String
    abstract fun getTitleString(): String



    inner class FirstCharBasedSectionCallback : RecyclerSectionItemDecoration.SectionCallback {
        var items = listOf<T>()

        // A new section starts at the first item and wherever the first character changes.
        override fun isSection(position: Int): Boolean {
            // A position past the current list is never a section, which covers a list that has
            // shrunk.
            if (position >= items.size) {
                return false
            }

            val previous: T? = if (position > 0) items[position - 1] else null
            // For example, with mapped texts "Austria", "Belgium", position 1 starts a section
            // because 'A' differs from 'B'.
            return previous == null || itemToCharsequenceMapper.map(items[position]).first() != itemToCharsequenceMapper.map(previous).first()
        }

        override fun getSectionHeader(position: Int): CharSequence {
            // With sectioning disabled, boundaries are still reported but each header text is
            // empty.
            return if (isSectioningEnabled())
                itemToCharsequenceMapper.map(items[position])
                    .subSequence(0, 1)
            else ""
        }
    }

    abstract fun prepareArgumentAndResultManager(): ArgumentAndResultManager<T>
    companion object {
        const val EXTRA_PICKER_TITLE = "EXTRA_PICKER_TITLE"
    }
}
