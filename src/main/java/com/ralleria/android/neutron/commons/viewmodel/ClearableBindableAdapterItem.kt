/*
 * Joins the bindable adapter item contract with Clearable, so one type implements both.
 */
package com.ralleria.android.neutron.commons.viewmodel

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

interface ClearableBindableAdapterItem : BindableAdapterItem, Clearable
