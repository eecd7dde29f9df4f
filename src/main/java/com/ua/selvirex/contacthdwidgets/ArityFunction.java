package com.ua.selvirex.contacthdwidgets;

public interface ArityFunction extends CallbackBase {
   /**
    * Number of arguments this callback takes.
    */
   int getArity();
}
