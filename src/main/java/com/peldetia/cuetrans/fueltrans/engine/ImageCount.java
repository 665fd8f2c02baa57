/*
 * Holds a mutable image counter that starts at zero and is read or replaced through its getter and
 * setter.
 */
package com.peldetia.cuetrans.fueltrans.engine;

public class ImageCount {
private int countImg = 0;

public int getCountImg() {
	return countImg;
}

public void setCountImg(int countImg) {
	this.countImg = countImg;
}


}
