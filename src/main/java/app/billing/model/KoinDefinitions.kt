package app.billing.model

import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.TypeQualifier

/** Koin's definition types, under the names the modules that register beans by hand use. */
typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias BeanKind = Kind

typealias ClassQualifier = TypeQualifier

typealias SingletonBinder<T> = SingleInstanceFactory<T>

/** The factory of a Factory-kind definition: a new instance on each lookup. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> InstanceFactory(definition: BeanDefinition<T>, flags: Int): FactoryInstanceFactory<T> =
    FactoryInstanceFactory(definition)
