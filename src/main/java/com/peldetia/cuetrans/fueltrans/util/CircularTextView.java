/*
 * Text view that paints a filled ring behind its text. draw() paints an outer circle in the stroke
 * colour, then an inner circle in the solid colour shrunk by the stroke width, then the normal
 * text on top. The setters supply the colours and width, so they should run before drawing, since
 * both colours otherwise default to 0 (transparent) and the width to 0.
 */
package com.peldetia.cuetrans.fueltrans.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTextView extends TextView {
 
	private float strokeWidth;
	int solidColor, strokeColor;

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
  
    public CircularTextView(Context context) {
        super(context);
    }
 
    @Override
    public void draw(Canvas canvas) {
        Paint circlePaintSolidColor = new Paint();
        circlePaintSolidColor.setColor(solidColor);
        circlePaintSolidColor.setFlags(Paint.ANTI_ALIAS_FLAG);
 
        Paint circlePaintStrokeColor = new Paint();
        circlePaintStrokeColor.setColor(strokeColor);
        circlePaintStrokeColor.setFlags(Paint.ANTI_ALIAS_FLAG);
 
        int h = this.getHeight();
        int w = this.getWidth();
 
        // The larger side is used: a 60x90 view gives diameter 90, radius 30 and centre (45,45),
        // and is then resized to a 90x90 square.
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 3;
        this.setHeight(diameter);
        this.setWidth(diameter);
 
        canvas.drawCircle(diameter / 2 , diameter / 2 , radius, circlePaintStrokeColor);
        canvas.drawCircle(diameter / 2 , diameter / 2 , radius - strokeWidth, circlePaintSolidColor); 
        super.draw(canvas);
    }
     
    /**
     * Converts dp to pixels with the screen density, so 2 dp at density 3.0 gives 6 px.
     */
    public void setStrokeWidth(int dp){
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = (float) dp * scale;
    }
     
     /**
      * parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on text it
      * does not recognise.
      */
     public void setStrokeColor(String color) {
         strokeColor = Color.parseColor(color);        
     }
     
     public void setSolidColor(String color) {
         solidColor = Color.parseColor(color);
     }
     
}
