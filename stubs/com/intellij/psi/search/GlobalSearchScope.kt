// Stand-in for the IDE's search scopes.
@file:JvmName("GlobalSearchScope")

package com.intellij.psi.search

fun allScope(project: Any) = project
