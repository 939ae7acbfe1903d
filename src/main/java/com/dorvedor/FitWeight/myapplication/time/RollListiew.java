/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvedor.FitWeight.myapplication.time;

public class RollListiew {
}
