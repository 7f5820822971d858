/*
 * Item view model exposing a universal item and no meta property.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

interface NoMetaViewModel : ItemViewModel, UniversalItemProvider
