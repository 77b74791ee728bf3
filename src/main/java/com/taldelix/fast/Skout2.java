/*
 * Another empty AppCompatActivity; the Classif entries alternate between it and Skout1.
 */
package com.taldelix.fast;

import androidx.appcompat.app.AppCompatActivity;

public class Skout2 extends AppCompatActivity {
}
