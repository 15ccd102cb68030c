package com.dalnevik.commons.view.wheelview.adapter;

/**
 * Numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Integer getItem(int index) {
        return minValue + index;
    }

    /**
     * A value outside the range gives an index outside it too; WheelView clamps it to the nearest end.
     */
    @Override
    public int indexOf(Integer o) {
        return o == null ? -1 : o - minValue;
    }
}
