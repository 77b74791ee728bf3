/*
 * Empty activity with no layout or behaviour beyond what AppCompatActivity provides.
 */
package com.taldelix.fast;

import androidx.appcompat.app.AppCompatActivity;

public class Skout1 extends AppCompatActivity {
}
