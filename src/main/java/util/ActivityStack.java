/*
 * Holds the app's open activities in one static Stack shared by every caller; the singleton
 * instance only gives access to the methods that act on it. push ignores duplicates and finish
 * removes an activity before finishing it. The class-based methods and finishAll are built on
 * finish, so each activity leaves the stack once.
 */
package util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The open activities of the app, oldest first. Activities push themselves when created and
 * are taken off when destroyed, so screens can ask what is open and close groups of screens
 * (e.g. every step of a finished sale, or all screens on logout).
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Static, so it lives as long as the process; any activity left on it is held until it is
     * removed.
     */
    private static final Stack<Activity> STACK = new Stack<>();

    private ActivityStack() {
    }

    /** Returns the one stack of the app. */
    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Returns the open activities, oldest first. */
    public static Stack<Activity> getStack() {
        // The live stack itself is returned, so callers can change it directly.
        return STACK;
    }

    /** Adds a newly created activity on top. */
    public void push(Activity activity) {
        if (activity != null && !STACK.contains(activity)) {
            STACK.push(activity);
        }
    }

    /** Returns the activity on top, or null when none is open. */
    public Activity peek() {
        return STACK.isEmpty() ? null : STACK.peek();
    }

    /** Takes the activity off the stack and finishes it unless it is finishing already. */
    public void finish(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removed first, so the activity leaves the stack even when it is already finishing.
        STACK.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Returns whether an activity of the class is open. */
    public boolean containsActivity(Class<?> cls) {
        for (Activity activity : STACK) {
            // Only an exact class match counts; a subclass of cls does not.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** Same as {@link #containsActivity(Class)}. */
    public boolean hasActivity(Class<?> cls) {
        return containsActivity(cls);
    }

    /** Finishes every open activity of the class. */
    public void finishActivitiesOf(Class<?> cls) {
        // Matches are collected first because finish removes from STACK, and removing while
        // iterating over it would break the loop.
        List<Activity> matches = new ArrayList<>();
        for (Activity activity : STACK) {
            if (activity.getClass().equals(cls)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            finish(activity);
        }
    }

    /** Same as {@link #finishActivitiesOf(Class)}. */
    public void finishActivity(Class<?> cls) {
        finishActivitiesOf(cls);
    }

    /** Finishes every open activity, newest first. */
    public void finishAll() {
        while (!STACK.isEmpty()) {
            // Each finish removes the top entry, so the loop ends once the stack is empty.
            finish(STACK.peek());
        }
    }
}
