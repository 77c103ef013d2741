package com.solririx.mobile.home.sybill.onetimepayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;

import java.util.List;
import java.util.function.Function;

/**
 * A one-time payment picker: lists the items passed in the launching intent under listExtra and returns the tapped
 * one to the caller as "code" and "desc".
 */
public abstract class DescriptionPicker<T> extends TemplateMng {

    private final int title;
    private final String listExtra;
    private final Class<T> type;
    private final Function<T, String> code;
    private final Function<T, String> desc;
    private ListView listView;
    private List<T> itemList;
    private DescriptionListAdapter<T> adapter;
    public String listType;

    protected DescriptionPicker(int layout, int title, String listExtra, Class<T> type, Function<T, String> code,
                                Function<T, String> desc) {
        super(layout, title);
        this.title = title;
        this.listExtra = listExtra;
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myAccentColor));

        Toolbar actionbar = findViewById(R.id.toolbar_actionbar);
        ITextView titleTextView = actionbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(title);

        listView = findViewById(R.id.listView);
        SearchView searchView = findViewById(R.id.searchView);

        if (getIntent() != null && getIntent().hasExtra("listType")) {
            listType = getIntent().getStringExtra("listType");
        }

        if (getIntent() != null && getIntent().hasExtra(listExtra)) {
            itemList = (List<T>) getIntent().getSerializableExtra(listExtra);
            adapter = new DescriptionListAdapter<>(this, itemList, desc);
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                Object selected = l.getItemAtPosition(position);
                // The "no data" row holds no item and does nothing.
                if (type.isInstance(selected)) {
                    T item = type.cast(selected);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("code", code.apply(item));
                    returnIntent.putExtra("desc", desc.apply(item));
                    Toast.makeText(DescriptionPicker.this, " " + desc.apply(item), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }
}
