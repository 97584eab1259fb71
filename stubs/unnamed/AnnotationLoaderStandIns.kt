// Stand-in for kotlin-reflect's binary annotation loading (renamed): visitors, argument collector, loader and constants, as MultiStateHolder's annotation cases use them.
package unnamed

typealias NameRef = Identifier
typealias ConstantValue = ConstValue
typealias EnumValue = EnumConstant
typealias ErrorValue = ErrorConstant
typealias TypedArrayValue = TypedArrayConstant
typealias AnnotationValue = AnnotationConstant
typealias AnnotationDescriptor = AnnotationData

object SourceElements
{
    @JvmField val NO_SOURCE: SourceElement = SourceElement.NONE
}

/** Visits the annotations of a class. */
interface ClassAnnotationVisitor
{
    fun visitClassAnnotation(classId: ClassRef, source: SourceElement): AnnotationArgumentVisitor

    fun visitEnd()
}

/** Visits the named arguments of one annotation. */
interface AnnotationArgumentVisitor
{
    fun visitNamedValue(name: NameRef, value: Any?)

    fun visitNamedClassLiteral(name: NameRef, value: ClassLiteral)

    fun visitNamedEnum(name: NameRef, classId: ClassRef, entryName: NameRef)

    fun visitNamedAnnotation(classId: ClassRef, name: NameRef): AnnotationArgumentVisitor

    fun visitArray(name: NameRef): ArrayArgumentVisitor

    fun visitEnd()
}

/** Visits the elements of an array argument. */
interface ArrayArgumentVisitor
{
    fun visitElement(value: Any?)

    fun visitEnumElement(classId: ClassRef, entryName: NameRef)

    fun visitClassLiteralElement(value: ClassLiteral)

    fun visitAnnotationElement(classId: ClassRef): AnnotationArgumentVisitor

    fun visitEnd()
}

/** A class literal argument: the class and how many array levels wrap it. */
class ClassLiteral(@JvmField val classId: ClassRef, @JvmField val arrayNestedness: Int)

/** A class literal as the value of a class constant. */
class ClassLiteralValue(@JvmField val literal: ClassLiteral)

/** A class constant. */
class KClassValue(value: ClassLiteralValue) : ConstValue(value)

/** The descriptor of an annotation class, with its value parameters by name. */
class ClassDescriptorRef(@JvmField val classId: ClassRef?)
{
    @JvmField val valueParameters = HashMap<NameRef, ValueParameterDescriptor>()
}

object Descriptors
{
    /** The value parameter of the annotation class with the name, or null. */
    @JvmStatic fun findValueParameter(name: NameRef, annotationClass: ClassDescriptorRef): ValueParameterDescriptor? =
        annotationClass.valueParameters.get(name)
}

object ListCompaction
{
    /** A copy of the list sized to its elements. */
    @JvmStatic fun compact(list: List<*>): List<*> = ArrayList(list)
}

object ConstantFactory
{
    /** The constant of a plain argument value, or null when the value has no constant form. */
    @JvmStatic fun create(module: ModuleRef, value: Any?): ConstValue? = when (value)
    {
        is Byte -> ByteConstant(value)
        is Short -> ShortConstant(value)
        is Int -> IntConstant(value)
        is Long -> LongConstant(value)
        is Char -> CharConstant(value)
        is String -> StringConstant(value)
        is Float, is Double, is Boolean -> PrimitiveConstant(value)
        else -> null
    }
}

/** The member whose annotations are collected; parameter annotations add "@index". */
data class MemberSignature(@JvmField val signature: String)

/** Collects the annotations of members by their signature. */
class MemberAnnotationCollector(@JvmField val loader: AnnotationLoader)
{
    @JvmField val resultMap = HashMap<Any?, Any?>()
}

/** Loads annotations from class files into descriptors. */
open class AnnotationLoader(@JvmField val module: Any?)
{
    @JvmField val repeatableContainers = HashSet<ClassRef>()

    /**
     * The source argument is ignored in this stub; kotlin-reflect keeps it on the descriptor it
     * builds.
     */
    fun createVisitor(classId: ClassRef, source: SourceElement, result: MutableList<Any?>): ArgumentCollector =
        ArgumentCollector(this, classId, ClassDescriptorRef(classId), result)

    fun createNestedVisitor(classId: ClassRef, source: SourceElement, result: MutableList<Any?>): ArgumentCollector =
        createVisitor(classId, source, result)

    fun isRepeatableContainer(classId: ClassRef): Boolean = repeatableContainers.contains(classId)
}

/** Collects the arguments of one annotation and adds its descriptor to annotations at the end. */
open class ArgumentCollector(
    @JvmField val loader: AnnotationLoader, @JvmField val classId: ClassRef, @JvmField val annotationClass: ClassDescriptorRef,
    @JvmField val annotations: MutableList<Any?>
) : AnnotationArgumentVisitor
{
    @JvmField val arguments = HashMap<Any?, Any?>()

    override fun visitNamedValue(name: NameRef, value: Any?)
    {
        arguments.put(name, ConstantFactory.create(loader.module as ModuleRef, value) ?: ErrorValue("Unsupported annotation argument: " + name))
    }

    override fun visitNamedClassLiteral(name: NameRef, value: ClassLiteral)
    {
        arguments.put(name, KClassValue(ClassLiteralValue(value)))
    }

    override fun visitNamedEnum(name: NameRef, classId: ClassRef, entryName: NameRef)
    {
        arguments.put(name, EnumValue(classId, entryName))
    }

    override fun visitNamedAnnotation(classId: ClassRef, name: NameRef): AnnotationArgumentVisitor
    {
        val nested = ArrayList<Any?>()
        val collector = this
        return object : ArgumentCollector(loader, classId, ClassDescriptorRef(classId), nested)
        {
            override fun visitEnd()
            {
                super.visitEnd()
                collector.arguments.put(name, AnnotationValue(nested.single()))
            }
        }
    }

    override fun visitArray(name: NameRef): ArrayArgumentVisitor = MultiStateHolder(loader, name, this)

    override fun visitEnd()
    {
        // The descriptor gets a null type here, unlike kotlin-reflect, which gives it the
        // annotation class's type.
        annotations.add(AnnotationDescriptor(null, arguments, Sources.NONE))
    }
}
