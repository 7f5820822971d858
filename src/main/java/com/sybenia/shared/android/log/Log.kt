package com.sybenia.shared.android.log
