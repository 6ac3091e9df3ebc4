package com.obdavex.mrthailand;

/**
 * Topic screen 2 of the hub: the same screen and ad slot as Button1Activity.
 */
public class Button2Activity extends Button1Activity {
}
