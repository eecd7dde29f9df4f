package com.ua.selvirex.contacthdwidgets
