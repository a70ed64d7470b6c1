package com.dralevel.b.v.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Sets the content view from getLayout, binds it with ButterKnife and then calls initData. The
 * title lives in the theme's action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayout());
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayout();

    public abstract void initData();

    /** Shows the title with a back control that closes this screen. */
    public void setTitle(String title) {
        showTitle(title, true);
    }

    public void setTitleHideBack(String title) {
        showTitle(title, false);
    }

    private void showTitle(String title, boolean back) {
        ActionBar bar = getSupportActionBar();
        bar.show();
        bar.setTitle(title);
        bar.setDisplayHomeAsUpEnabled(back);
    }

    public void hideTitleBar() {
        getSupportActionBar().hide();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void open(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts cls with data as the "data" extra. */
    public void open(Class<?> cls, String data) {
        startActivity(new Intent(this, cls).putExtra("data", data));
    }

    public void show(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
