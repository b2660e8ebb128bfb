// Stand-in for the IDE's variable that no source declares.
package com.intellij.psi.impl.light

typealias LightVariableBuilder = com.intellij.psi.PsiVariable
