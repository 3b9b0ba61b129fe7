/*
 * Public-field data holder with no behaviour. ol starts at 1 and di at 2.
 */
package com.talrodor.androidGame.oneLine.model;

public class LineModel {
    public int c1;
    public int c2;
    public int ol = 1;
    public int di = 2;
}
