/*
 * Adapts a list of strings or WheelVo objects to WheelAdapter. Each entry becomes display text,
 * with an optional unit suffix appended.
 */
package com.dalnevik.commons.view.wheelview.adapter;

import com.dalnevik.commons.view.wheelview.WheelVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter
 */
public class BodyWheelAdapter<T> implements WheelAdapter {

    private String unit = "";
    private List<T> items;

    public BodyWheelAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * A null list becomes an empty list, so the size checks in getItem and getItemsCount have a
     * list to work on.
     */
    public BodyWheelAdapter(List<T> items, String unit) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;
        this.unit = unit;
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index gives empty text instead of throwing: index 3 on a 3-item list
        // returns "".
        if (index >= 0 && index < items.size()) {
            return getData(index) + unit;
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Strings pass through and WheelVo gives getWheel(). Any other type yields "", so getItem then
     * returns just the unit.
     */
    private String getData(int index) {
        T item = items.get(index);
        if (item instanceof String) {
            return (String) item;
        } else if (item instanceof WheelVo) {
            return ((WheelVo) item).getWheel();
        }
        return "";
    }
}
