/*
 * Plain holder of a grid area given by start and end indices on the x and y axes.
 */
package com.calvovo.widget.timetable.coordinate;

public class LayoutAreaInfo {
    public int startGridX ;    //[startGridX,endGridX]
    public int endGridX  ;
    public int startGridY ;
    public int endGridY  ;

}
