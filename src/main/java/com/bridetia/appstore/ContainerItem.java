/*
 * ViewItem whose view is a ViewGroup that other ViewItems are added to.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerItem extends ViewItem {
    /**
     * Holds each ViewItem added through addChild, in insertion order.
     */
    List children;

    public ContainerItem(Context context) {
        super(context);
        children = new ArrayList();
    }

    /**
     * Other BaseView kinds are skipped silently. The view is added before refreshLayoutParams so
     * the child then reads the params its parent assigned.
     */
    public void addChild(BaseView view) {

        if (view instanceof ViewItem) {
            ViewItem vi = (ViewItem) view;

            getContainer().addView(vi.getView());

            vi.refreshLayoutParams();

            children.add(vi);
        }
    }

    @Override
    public View getView() {
        return getContainer();
    }

    /**
     * Casts the created view, so a subclass's createView must return a ViewGroup.
     */
    public ViewGroup getContainer() {
        return (ViewGroup) super.getView();
    }
}
