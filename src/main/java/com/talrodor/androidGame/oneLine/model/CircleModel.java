/*
 * Public-field data holder with no behaviour. j1, j2 and st start at -1, and the five arrays start
 * null.
 */
package com.talrodor.androidGame.oneLine.model;

public class CircleModel {
    public float x;
    public float y;
    public int j1 = -1, j2 = -1;
    public int st = -1;
    public int[] h1;
    public int[] h2;
    public int[] h3;
    public int[] d1;
    public int[] d2;
}
