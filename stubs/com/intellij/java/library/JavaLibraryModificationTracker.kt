// Stand-in for the IDE's count of library changes.
@file:JvmName("JavaLibraryModificationTracker")

package com.intellij.java.library

fun getInstance(project: Any) = project
