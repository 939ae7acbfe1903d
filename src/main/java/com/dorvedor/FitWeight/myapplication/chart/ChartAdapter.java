/*
 * Abstract chart data: a Y value per index, X range, X unit and emptiness.
 */
package com.dorvedor.FitWeight.myapplication.chart;

public abstract class ChartAdapter {


	public abstract double getYScale(int index);

	public abstract int getMaxXScale();

	public abstract int getMinXScale();

	public abstract String getXScaleUnit();

	public abstract boolean isEmpty();
}
