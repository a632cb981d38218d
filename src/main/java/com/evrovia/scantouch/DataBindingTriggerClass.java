package com.evrovia.scantouch;

// for triggering binding class generation
public class DataBindingTriggerClass {
}
