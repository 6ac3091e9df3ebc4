package com.obdavex.mrthailand;

/**
 * Topic screen 6 of the hub: the same screen and ad slot as Button1Activity.
 */
public class Button6Activity extends Button1Activity {
}
