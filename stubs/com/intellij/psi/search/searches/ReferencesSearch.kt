// Stand-in for the IDE's reference search: the calls of a method.
package com.intellij.psi.search.searches

import com.intellij.psi.*

object ReferencesSearch {
  fun search(method: PsiMethod) = method.project.calls.filter { it.method == method }.map { PsiReference(it.methodExpression, method) }
}
