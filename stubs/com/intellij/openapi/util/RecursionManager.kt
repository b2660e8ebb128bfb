// Stand-in for the IDE's recursion guard.
@file:JvmName("RecursionManager")

package com.intellij.openapi.util

fun <T> doPreventingRecursion(key: Any, memoize: Boolean, computation: () -> T): T? = computation()
