/*
 * Starts whatever activity the manifest declares as launcher, found through the package manager
 * rather than by class name. It prints that activity's name and action-bar title, then one line
 * per row of its rv_list grid with each good's describe, price and note text.
 */
package com.dralevel.b.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: launches the manifest's launcher activity under Robolectric and prints
 * what its Home tab shows. mvn -q test -Dtest=Launch
 */
public class Launch extends ShopTest {

    @Test
    @SuppressWarnings("unchecked")
    public void main() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The casts and lookups require the launcher to be an AppCompatActivity with an rv_list
        // grid.
        Activity main = start((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        System.out.println(main.getClass().getSimpleName() + ": " + ((AppCompatActivity) main).getSupportActionBar().getTitle());
        RecyclerView grid = main.findViewById(R.id.rv_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = row(grid, i);
            System.out.println("  " + text(row, R.id.describe) + "  " + text(row, R.id.price) + "  " + text(row, R.id.note));
        }
    }
}
