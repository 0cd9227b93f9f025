/*
 * Lists the languages from LanguageManager with the current one checked, and applies a new choice.
 * After a pick, the activity is recreated only when updateLocaleIfChanged reports a change, so the
 * whole screen redraws in the new locale.
 */
package com.quaroza.security.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.LanguageManager;
import unnamed.ResUtil;
import unnamed.StringResources;

public class SelectLanguageActivity extends BaseSecurityActivity {

    public ListView languageListView;

    public final void initLanguageList() {
        languageListView = findViewById(AppIds.list_view);
        languageListView.setAdapter(new ArrayAdapter<>(this,
                AppLayouts.list_item_checked_text, AppIds.checked_text,
                LanguageManager.getLanguageNames()));

        languageListView.setOnItemClickListener((parent, view, position, id) -> SelectLanguageActivity.this.onLanguageSelected(parent, view, position, id));
        // Marks the current language by its index; the list order must match LanguageManager's
        // indices, since a pick stores the clicked position.
        languageListView.setItemChecked(LanguageManager.getCurrentIndex(), true);

        // Replaces the plain title set in onCreate with one that names the current language.
        setTitle(ResUtil.formatString(StringResources.text_language_settings, LanguageManager.getCurrentLanguageName()));
    }

    public final void onLanguageSelected(AdapterView<?> parent, View view, int position, long id) {
        LanguageManager.setLanguage(position);
        // Choosing the language already in use returns false, so no recreate happens.
        if(updateLocaleIfChanged()) {
            recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppLayouts.activity_language_setting);
        setShowHomeAsUp(true);

        setTitle(AppStrings.security_language_setting);

        initLanguageList();
    }
}
