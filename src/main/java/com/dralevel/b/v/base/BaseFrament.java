/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds its views with
 * ButterKnife, sets context and then hands the root view to init, so subclasses can use bound
 * views and context there. onDestroyView releases the binding made in onCreateView, so the two
 * calls must come in that order.
 */
package com.dralevel.b.v.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayout, binds it with ButterKnife and then calls init. The binding is undone in
 * onDestroyView.
 */
public abstract class BaseFrament extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves attaching the view to the container to the fragment manager.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The hosting activity, set before init so that init and the helpers below can use it.
        context = getActivity();
        init(view);
        return view;
    }

    protected abstract int getLayout();

    protected abstract void init(View view);

    /** Starts cls with data as the "data" extra. */
    public void open(Class<?> cls, String data) {
        startActivity(new Intent(context, cls).putExtra("data", data));
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
