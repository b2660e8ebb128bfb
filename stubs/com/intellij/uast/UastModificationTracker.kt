// Stand-in for the IDE's count of source changes.
@file:JvmName("UastModificationTracker")

package com.intellij.uast

fun getInstance(project: Any) = project
