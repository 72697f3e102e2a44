package com.free.vpn.ui.setting

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.LanguageItem
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityLanguageBinding
import com.free.vpn.ui.setting.adapter.LanguageAdapter
import language.LanguageUtils
import dialogs.CommonDialog
import recycler.initRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Locale

class LanguageActivity : BaseActivity<BaseViewModel, ActivityLanguageBinding>() {

    private val languageList: MutableList<LanguageItem> = mutableListOf()
    private var curIndex: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Per-app locales set through AppCompat take precedence. With none set, the system default
        // locale is used.
        val currentLocale = if (AppCompatDelegate.getApplicationLocales().isEmpty) {
            Locale.getDefault()
        } else {
            AppCompatDelegate.getApplicationLocales().get(0)
        }
        mVB.root.postDelayed({
            logLocale(currentLocale)
        }, 500)

        mVB.headerLayout.ivNav.setOnClickListener {
            finish()
        }
        mVB.headerLayout.tvTitle.text = getString(R.string.language)

        // The row whose tag equals the saved language is preselected. If none matches, no row is
        // selected and curIndex stays 0.
        val tag = LanguageUtils.getSelectedLanguage()
        // The second argument follows list position 0–3. Only the English label is not a string
        // resource.
        languageList.add(LanguageItem("English", 0, "en"))
        languageList.add(LanguageItem(getString(R.string.indonesia_set), 1, "in"))
        languageList.add(LanguageItem(getString(R.string.pilipino_set), 2, "fil"))
        languageList.add(LanguageItem(getString(R.string.arabic_set), 3, "ar"))
        languageList.forEachIndexed { index, item ->
            if (item.tag == tag) {
                item.selected = true
                curIndex = index
            }
        }
        val languageAdapter = LanguageAdapter(languageList)
        val layoutManager =
            LinearLayoutManager(this@LanguageActivity, RecyclerView.VERTICAL, false)

        // A tap only opens the confirm dialog. Nothing changes until Yes is pressed.
        languageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = languageAdapter.data[position] as LanguageItem
            showDialog(item)
        }
        mVB.recyclerView.initRecyclerView(layoutManager, languageAdapter)
    }

    private fun showDialog(item: LanguageItem) {
        val dialog = CommonDialog(this)
        dialog.show()
        dialog.setTipText(getString(R.string.change_language))
        dialog.setNoButton(block = {
            dialog.dismiss()
        })
        // Setting application locales makes AppCompat apply them and recreate running activities.
        dialog.setYesButton(block = {
            val tag = item.tag
            val locales = LocaleListCompat.forLanguageTags(tag)
            val newLocale = LocaleListCompat.forLanguageTags(tag).get(0)!!
            Log.d("dev_123", "locale: ${newLocale.displayName}")
            AppCompatDelegate.setApplicationLocales(locales)
        })
    }

    companion object {
        // Reads the locale's display values without using them
        @JvmStatic
        private fun logLocale(currentLocale: Locale?) {
            currentLocale?.let {
                it.displayLanguage
                it.displayCountry
                it.displayName
                it.toString()
            }
        }
    }


}
