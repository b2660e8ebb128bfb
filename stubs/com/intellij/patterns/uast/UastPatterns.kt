// Stand-in for the IDE's UAST patterns.
package com.intellij.patterns.uast

import com.intellij.patterns.ElementPattern

fun uExpression() = ElementPattern { true }
