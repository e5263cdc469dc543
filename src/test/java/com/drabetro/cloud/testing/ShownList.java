/*
 * Shared helpers for the adapter tests build a resumed Robolectric Activity and load list data
 * from lenient Gson JSON into a mutable list. They attach an adapter to a RecyclerView with a
 * vertical LinearLayoutManager, make the list the Activity's content view, and force one 1080 by
 * 4000 measure and layout, so rows exist without waiting for a frame. The remaining helpers read
 * rows by adapter position and return a view's text or visibility.
 */
package com.drabetro.cloud.testing;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A RecyclerView laid out in an Activity, and list data from JSON. */
public final class ShownList {

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static RecyclerView bind(Activity activity, RecyclerView.Adapter<?> adapter) {
        return bind(activity, new RecyclerView(activity), adapter);
    }

    public static RecyclerView bind(Activity activity, RecyclerView rv, RecyclerView.Adapter<?> adapter) {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        layout(rv);
        return rv;
    }

    /**
     * Casts the list's own context to Activity, so the list must have been made with an Activity
     * or the cast throws. It returns the same typed list so callers keep the subclass.
     */
    public static <R extends RecyclerView> R show(R rv, RecyclerView.Adapter<?> adapter) {
        bind((Activity) rv.getContext(), rv, adapter);
        return rv;
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Measuring must come before layout. The 4000-pixel height lets every row of a short list
        // be placed at once.
        view.layout(0, 0, 1080, 4000);
    }

    public static <T> List<T> json(String json, Class<T[]> type) {
        // Copying into an ArrayList keeps the list resizable for adapters that add or remove
        // entries.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    public static View row(RecyclerView rv, int position) {
        // Finds the row by adapter position rather than child index. A position that is not laid
        // out gives a null holder, and this line then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int visibility(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id).getVisibility();
    }

    public static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    public static String text(View row, int id) {
        return text(row.findViewById(id));
    }
}
