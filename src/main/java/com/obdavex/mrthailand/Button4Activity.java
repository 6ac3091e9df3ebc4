package com.obdavex.mrthailand;

/**
 * Topic screen 4 of the hub: the same screen and ad slot as Button1Activity.
 */
public class Button4Activity extends Button1Activity {
}
