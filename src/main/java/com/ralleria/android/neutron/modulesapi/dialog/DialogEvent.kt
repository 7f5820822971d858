package com.ralleria.android.neutron.modulesapi.dialog

/**
 * Something that happened in a dialog, delivered through DialogEventBus under the dialog's tag.
 */
interface DialogEvent
