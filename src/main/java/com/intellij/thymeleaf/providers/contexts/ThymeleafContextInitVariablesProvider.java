/*
 * Supplies Thymeleaf context variables gathered from the setVariable method of
 * org.thymeleaf.context.AbstractContext. getContextVariables uses the context element only for its
 * project, guards against reentrant computation, and returns a collection cached once per project.
 * The cache is rebuilt when UAST or Java library modification trackers change.
 */
package com.intellij.thymeleaf.providers.contexts;

import com.intellij.java.library.JavaLibraryModificationTracker;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.RecursionManager;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiVariable;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.thymeleaf.lang.support.ThymeleafContextVariablesProvider;
import com.intellij.thymeleaf.lang.support.utils.ThymeleafCommonUtil;
import com.intellij.uast.UastModificationTracker;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class ThymeleafContextInitVariablesProvider extends ThymeleafContextVariablesProvider {

  public static final String SET_VARIABLE_METHOD_NAME = "setVariable";

  @NotNull
  @Override
  public Collection<? extends PsiVariable> getContextVariables(@NotNull final PsiElement contextElement) {
    // Yields null instead of recursing when a computation keyed by this provider is already
    // running on the current thread; false disables memoizing that result.
    Collection<? extends PsiVariable> vars = RecursionManager.doPreventingRecursion(this, false, () -> getInitVariables(contextElement.getProject()));
    // Turns the recursion-guard null into an empty set, so callers always get a non-null
    // collection.
    return vars == null ? Collections.emptySet() : vars;
  }

  @NotNull
  private static Collection<? extends PsiVariable> getInitVariables(Project project) {
    return CachedValuesManager.getManager(project).getCachedValue(project, () -> {
      Collection<? extends PsiVariable> variables = Collections.emptySet();

      final JavaPsiFacade psiFacade = JavaPsiFacade.getInstance(project);
      // allScope includes library jars, where the Thymeleaf class normally lives.
      final PsiClass abstractContext = psiFacade.findClass("org.thymeleaf.context.AbstractContext", GlobalSearchScope.allScope(project));
      if (abstractContext != null) {
        final PsiMethod[] setVariableMethods = abstractContext.findMethodsByName(SET_VARIABLE_METHOD_NAME, false);
        // Zero or several overloads leave the empty set rather than picking one.
        if (setVariableMethods.length == 1) {
          variables = ThymeleafCommonUtil.findInitVariables(setVariableMethods[0]).values();
        }
      }

      // Invalidates the cached variables whenever project code or library dependencies change.
      return CachedValueProvider.Result.create(variables,
                                               UastModificationTracker.getInstance(project),
                                               JavaLibraryModificationTracker.getInstance(project));
    });
  }
}
