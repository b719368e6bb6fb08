/*
 * Provides a Jython module of quality-control helpers: the module body f$0 imports FlagSetting,
 * FlagCheck, a chart form, the array types and date utilities, then binds each helper as a
 * PyFunction over its code object. Most helpers are thin wrappers: check_lim builds a flag-code
 * list with FlagCheck, check_error and check_std update such a list in place, and check_all runs
 * all three steps in that order on one list. makecolors and makearray map flag codes to colors or
 * numbers, flagchart opens a form for manual flagging, and bc_loading_effect returns the first two
 * items of FlagCheck's result. The constructor must run before any function is called, because it
 * fills the static PyCode fields that f$0 and call_function use.
 */
package RenriRix;

import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * The PyCode fields and self are static, and the constructor assigns them, so they are shared by
 * every instance and a later construction replaces them.
 */
@APIVersion(36)
@MTime(1484406402101L)
@Filename("D:\\MyProgram\\Java\\MeteoInfoDev\\toolbox\\RenriRix\\qaqc.py")
public class qaqc$py extends PyFunctionTable implements PyRunnable {
    /**
     * Most recently constructed instance; it is passed to every Py.newCode call, so each code
     * object calls back into call_function on it.
     */
    static qaqc$py self;
    /**
     * Code object for the module body; getMain returns it and call_function runs it as index 0.
     */
    static PyCode f$0;
    /**
     * Each field below is created in the constructor with an index equal to its suffix, and
     * call_function dispatches that index back to the matching method; for example check_all$6 is
     * built with index 6 and handled by case 6.
     */
    static PyCode timeorder$1;
    static PyCode flagset$2;
    static PyCode check_lim$3;
    static PyCode check_error$4;
    static PyCode check_std$5;
    static PyCode check_all$6;
    static PyCode makecolors$7;
    static PyCode makearray$8;
    static PyCode flagchart$9;
    static PyCode bc_loading_effect$10;
    static PyCode test$11;

    /**
     * Runs the module body once: it binds the imports first and then the functions, because
     * default values such as None and True are looked up by name here, when each function is
     * defined, not when it is called.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(1);
        String[] names = new String[]{"FlagSetting", "FlagCheck"};
        // importFrom returns the objects in the same order as names, so imported[0] is FlagSetting
        // and imported[1] is FlagCheck.
        PyObject[] imported = imp.importFrom("renririx", names, frame, -1);
        PyObject value = imported[0];
        frame.setlocal("FlagSetting", value);
        value = null;
        value = imported[1];
        frame.setlocal("FlagCheck", value);
        value = null;
        frame.setline(2);
        names = new String[]{"FrmFlagChart"};
        imported = imp.importFrom("renririx.gui", names, frame, -1);
        value = imported[0];
        frame.setlocal("FrmFlagChart", value);
        value = null;
        frame.setline(3);
        names = new String[]{"MIArray"};
        imported = imp.importFrom("mipylib.numeric.miarray", names, frame, -1);
        value = imported[0];
        frame.setlocal("MIArray", value);
        value = null;
        frame.setline(4);
        names = new String[]{"DimArray"};
        imported = imp.importFrom("mipylib.numeric.dimarray", names, frame, -1);
        value = imported[0];
        frame.setlocal("DimArray", value);
        value = null;
        frame.setline(5);
        // Binds the numeric module under the global name np, which makearray later reads for
        // np.nan and np.array.
        value = imp.importOneAs("mipylib.numeric.minum", frame, -1);
        frame.setlocal("np", value);
        value = null;
        frame.setline(6);
        value = imp.importOneAs("mipylib.miutil", frame, -1);
        frame.setlocal("miutil", value);
        value = null;
        frame.setline(7);
        names = new String[]{"Calendar", "Date"};
        imported = imp.importFrom("java.util", names, frame, -1);
        value = imported[0];
        frame.setlocal("Calendar", value);
        value = null;
        value = imported[1];
        frame.setlocal("Date", value);
        value = null;
        frame.setline(8);
        // The datetime module is kept as a global because flagchart checks dates[0] against
        // datetime.datetime.
        value = imp.importOne("datetime", frame, -1);
        frame.setlocal("datetime", value);
        value = null;
        frame.setline(10);
        // No defaults, so callers must pass all five timeorder arguments.
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction function = new PyFunction(frame.f_globals, defaults, timeorder$1, PyString.fromInterned("\n    Time order of the table data.\n    \n    :param data: (*TimeTableData*) Original data.\n    :param stime: (*datetime*) Start datetime.\n    :param etime: (*datetime*) End datetime.\n    :param tdelta: (*int*) Time delta value.\n    :param tunit: (*string*) Time delta unit. [year|month|day|hour|minute].\n    \n    :returns: Result table data.\n    "));
        frame.setlocal("timeorder", function);
        value = null;
        frame.setline(27);
        // The eight defaults map by position onto flagset's eight parameters: minlim -10000,
        // maxlim 50000, errornum 11, quantilenum 21, quantil 0.9, factor 2.3, stdnum 29, stdfactor
        // 3.
        defaults = new PyObject[]{Py.newInteger(-10000), Py.newInteger(50000), Py.newInteger(11), Py.newInteger(21), Py.newFloat(0.9D), Py.newFloat(2.3D), Py.newInteger(29), Py.newInteger(3)};
        function = new PyFunction(frame.f_globals, defaults, flagset$2, PyString.fromInterned("\n    Create flag setting object.\n    \n    :param minlim: (*float*) Minimum limitation.\n    :param maxlim: (*float*) Maximum limitation.\n    :param errornum: (*int*) Error point number.\n    :param quantilenum: (*int*) Quantile point number.\n    :param quantil: (*float*) Quantile value.\n    :param factor: (*float*) Factor value.\n    :param stdnum: (*int*) Standard deviation point number.\n    :param stdfactor: (*float*) Standard deviation factor value.\n    \n    :returns: Flag setting object.\n    "));
        frame.setlocal("flagset", function);
        value = null;
        frame.setline(45);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, check_lim$3, PyString.fromInterned("\n    Check limitation - Get flag code list according to min/max limitation setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    \n    :returns: (*list of string*) Flag code list.\n    "));
        frame.setlocal("check_lim", function);
        value = null;
        frame.setline(57);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, check_error$4, PyString.fromInterned("\n    Check error - Set flag code list according to error setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    :param fcodes: (*list of sting*) Flag code list.\n    "));
        frame.setlocal("check_error", function);
        value = null;
        frame.setline(67);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, check_std$5, PyString.fromInterned("\n    Check 3 times of standard deviation - Set flag code list according to standard deviation setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    :param fcodes: (*list of sting*) Flag code list.\n    "));
        frame.setlocal("check_std", function);
        value = null;
        frame.setline(77);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, check_all$6, PyString.fromInterned("\n    Check all 3 steps.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    \n    :returns: (*list of string*) Flag code list.\n    "));
        frame.setlocal("check_all", function);
        value = null;
        frame.setline(91);
        // The single default None belongs to c; makecolors replaces it with its own three-color
        // list on each call.
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, makecolors$7, PyString.fromInterned("\n    Make colors according to flag codes.\n    \n    :param fcodes: (*list of string*) Flag code list.\n    :param c: (*list of color*) Option colors for flag types.\n    \n    :returns: (*list of color*) Colors with the length as same as fcodes.\n    "));
        frame.setlocal("makecolors", function);
        value = null;
        frame.setline(112);
        // The single default None belongs to v; makearray replaces it with [1, nan] on each call.
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, makearray$8, PyString.fromInterned("\n    Make array according to flag codes.\n    \n    :param fcodes: (*list of string*) Flag code list.\n    :param v: (*list of float*) Option values for flag types.\n    \n    :returns: (*array_like*) Array with the length as same as fcodes.\n    "));
        frame.setlocal("makearray", function);
        value = null;
        frame.setline(131);
        // The two defaults fill the last two parameters, dates=None and title "Flag chart", so
        // only data and fcodes are required.
        defaults = new PyObject[]{frame.getname("None"), PyString.fromInterned("Flag chart")};
        function = new PyFunction(frame.f_globals, defaults, flagchart$9, PyString.fromInterned("\n    Open a flag chart form for mannual flagging.\n    \n    :param data: (*array_like*) Data array.\n    :param fcodes: (*list of string*) Flag code list.\n    :param dates: (*list of datetime*) X datetime data.\n    :param title: (*string*) Chart title.\n    \n    :returns: (*list of string*) Result flag code list.\n    "));
        frame.setlocal("flagchart", function);
        value = null;
        frame.setline(152);
        // The defaults fill the last four parameters: avenum 4, refine True, smooth True and
        // smoothnum 10, leaving bc and atn required.
        defaults = new PyObject[]{Py.newInteger(4), frame.getname("True"), frame.getname("True"), Py.newInteger(10)};
        function = new PyFunction(frame.f_globals, defaults, bc_loading_effect$10, PyString.fromInterned("\n    Black carbon loading effect compensation.\n    \n    :param bc: (*array*) Black carbon data array.\n    :param atn: (*array*) Attenuation data array.\n    :param avenum: (*int*) Point number used for average in compensation parameter calculation.\n        Default is `4`.\n    :param refine: (*boolean*) Is refine compensation paramter or not. Default is `True`.\n    :param smooth: (*boolean*) Is smooth compensation paramter or not. Default is `True`.\n    :param smoothnum: (*int*) Point number used for smooth. Default is `10`.\n    \n    :returns: Compensated BC data array and compensation parameters\n    "));
        frame.setlocal("bc_loading_effect", function);
        value = null;
        frame.setline(171);
        defaults = Py.EmptyObjects;
        // test is given no docstring, unlike the other functions.
        function = new PyFunction(frame.f_globals, defaults, test$11);
        frame.setlocal("test", function);
        value = null;
        // Setting f_lasti to -1 marks the frame as finished; every method here does this just
        // before it returns.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Frame locals 0 to 4 are the parameters data, stime, etime, tdelta and tunit; slots 5, 6 and
     * 7 hold st, et and r, as listed in the constructor's varnames.
     */
    public PyObject timeorder$1(PyFrame frame, ThreadState state) {
        frame.setline(21);
        // The docstring expression is evaluated and discarded here; the function's docstring
        // itself was attached in f$0.
        PyString.fromInterned("\n    Time order of the table data.\n    \n    :param data: (*TimeTableData*) Original data.\n    :param stime: (*datetime*) Start datetime.\n    :param etime: (*datetime*) End datetime.\n    :param tdelta: (*int*) Time delta value.\n    :param tunit: (*string*) Time delta unit. [year|month|day|hour|minute].\n    \n    :returns: Result table data.\n    ");
        frame.setline(22);
        // miutil.jdate converts the start time into the date form that timeOrder takes, and the
        // next step does the same for the end time.
        PyObject result = frame.getglobal("miutil").__getattr__("jdate").__call__(state, frame.getlocal(1));
        frame.setlocal(5, result);
        result = null;
        frame.setline(23);
        result = frame.getglobal("miutil").__getattr__("jdate").__call__(state, frame.getlocal(2));
        frame.setlocal(6, result);
        result = null;
        frame.setline(24);
        // timeOrder receives st, et, tunit and then tdelta, so the unit comes before the delta, in
        // the reverse of this function's parameter order.
        result = frame.getlocal(0).__getattr__("timeOrder").__call__(state, frame.getlocal(5), frame.getlocal(6), frame.getlocal(4), frame.getlocal(3));
        frame.setlocal(7, result);
        result = null;
        frame.setline(25);
        result = frame.getlocal(7);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject flagset$2(PyFrame frame, ThreadState state) {
        frame.setline(41);
        PyString.fromInterned("\n    Create flag setting object.\n    \n    :param minlim: (*float*) Minimum limitation.\n    :param maxlim: (*float*) Maximum limitation.\n    :param errornum: (*int*) Error point number.\n    :param quantilenum: (*int*) Quantile point number.\n    :param quantil: (*float*) Quantile value.\n    :param factor: (*float*) Factor value.\n    :param stdnum: (*int*) Standard deviation point number.\n    :param stdfactor: (*float*) Standard deviation factor value.\n    \n    :returns: Flag setting object.\n    ");
        frame.setline(42);
        // Packs the eight parameters in declared order so that FlagSetting gets them positionally;
        // the result is stored in slot 8 (fset) and returned.
        PyObject[] args = new PyObject[]{frame.getlocal(0), frame.getlocal(1), frame.getlocal(2), frame.getlocal(3), frame.getlocal(4), frame.getlocal(5), frame.getlocal(6), frame.getlocal(7)};
        PyObject result = frame.getglobal("FlagSetting").__call__(state, args);
        frame.setlocal(8, result);
        result = null;
        frame.setline(43);
        result = frame.getlocal(8);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject check_lim$3(PyFrame frame, ThreadState state) {
        frame.setline(53);
        PyString.fromInterned("\n    Check limitation - Get flag code list according to min/max limitation setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    \n    :returns: (*list of string*) Flag code list.\n    ");
        frame.setline(54);
        // data.asarray() is called first, so data must provide asarray; the new flag-code list
        // from check_Limitation is stored in slot 2 and returned.
        PyObject result = frame.getglobal("FlagCheck").__getattr__("check_Limitation").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1));
        frame.setlocal(2, result);
        result = null;
        frame.setline(55);
        result = frame.getlocal(2);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject check_error$4(PyFrame frame, ThreadState state) {
        frame.setline(64);
        PyString.fromInterned("\n    Check error - Set flag code list according to error setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    :param fcodes: (*list of sting*) Flag code list.\n    ");
        frame.setline(65);
        // The return value of check_Error is discarded and the function returns None; its effect,
        // if any, has to come through the fcodes list that the caller passes in, usually one
        // produced by check_lim.
        frame.getglobal("FlagCheck").__getattr__("check_Error").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1), frame.getlocal(2));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject check_std$5(PyFrame frame, ThreadState state) {
        frame.setline(74);
        PyString.fromInterned("\n    Check 3 times of standard deviation - Set flag code list according to standard deviation setting.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    :param fcodes: (*list of sting*) Flag code list.\n    ");
        frame.setline(75);
        // As with check_error, the return value is dropped and None is returned, so any result has
        // to be seen through the caller's fcodes.
        frame.getglobal("FlagCheck").__getattr__("check_StandardDeviation").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1), frame.getlocal(2));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject check_all$6(PyFrame frame, ThreadState state) {
        frame.setline(85);
        PyString.fromInterned("\n    Check all 3 steps.\n    \n    :param data: (*array*) Input data array.\n    :param fset: (*FlagSetting*) FlagSetting.\n    \n    :returns: (*list of string*) Flag code list.\n    ");
        frame.setline(86);
        // The order matters: check_Limitation creates the list in slot 2, and the error and
        // standard-deviation steps then receive that same list object, which is what the function
        // returns.
        PyObject result = frame.getglobal("FlagCheck").__getattr__("check_Limitation").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1));
        frame.setlocal(2, result);
        result = null;
        frame.setline(87);
        // asarray is called again for each step, so the underlying array is fetched three times in
        // all.
        frame.getglobal("FlagCheck").__getattr__("check_Error").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1), frame.getlocal(2));
        frame.setline(88);
        frame.getglobal("FlagCheck").__getattr__("check_StandardDeviation").__call__(state, frame.getlocal(0).__getattr__("asarray").__call__(state), frame.getlocal(1), frame.getlocal(2));
        frame.setline(89);
        result = frame.getlocal(2);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject makecolors$7(PyFrame frame, ThreadState state) {
        frame.setline(99);
        PyString.fromInterned("\n    Make colors according to flag codes.\n    \n    :param fcodes: (*list of string*) Flag code list.\n    :param c: (*list of color*) Option colors for flag types.\n    \n    :returns: (*list of color*) Colors with the length as same as fcodes.\n    ");
        frame.setline(100);
        // Uses an identity test against None, so any list passed explicitly, even an empty one,
        // replaces the default ['r', 'b', 'g'].
        PyObject result = frame.getlocal(1)._is(frame.getglobal("None"));
        PyObject temp = null;
        if (result.__nonzero__()) {
            frame.setline(101);
            temp = new PyList(new PyObject[]{PyString.fromInterned("r"), PyString.fromInterned("b"), PyString.fromInterned("g")});
            frame.setlocal(1, temp);
            temp = null;
        }

        frame.setline(102);
        // Output list in slot 2, filled with one color per code, so its length matches fcodes; an
        // empty fcodes gives an empty list.
        temp = new PyList(Py.EmptyObjects);
        frame.setlocal(2, temp);
        temp = null;
        frame.setline(103);
        PyObject iterator = frame.getlocal(0).__iter__();

        while(true) {
            frame.setline(103);
            // __iternext__ returns null once the codes run out, and that is the only exit path,
            // returning the collected colors.
            PyObject item = iterator.__iternext__();
            if (item == null) {
                frame.setline(110);
                result = frame.getlocal(2);
                frame.f_lasti = -1;
                return result;
            }

            frame.setlocal(3, item);
            frame.setline(104);
            // 'V0' maps to c[0] and 'VU' to c[1], and every other code falls through to c[2]; with
            // the default colors, ['V0', 'VU', 'X'] gives ['r', 'b', 'g'].
            PyObject matches = frame.getlocal(3)._eq(PyString.fromInterned("V0"));
            if (matches.__nonzero__()) {
                frame.setline(105);
                frame.getlocal(2).__getattr__("append").__call__(state, frame.getlocal(1).__getitem__(Py.newInteger(0)));
            } else {
                frame.setline(106);
                matches = frame.getlocal(3)._eq(PyString.fromInterned("VU"));
                if (matches.__nonzero__()) {
                    frame.setline(107);
                    frame.getlocal(2).__getattr__("append").__call__(state, frame.getlocal(1).__getitem__(Py.newInteger(1)));
                } else {
                    frame.setline(109);
                    // Any code other than 'V0' or 'VU' reaches this line, so c needs a third
                    // entry; if c is shorter, __getitem__ raises IndexError here.
                    frame.getlocal(2).__getattr__("append").__call__(state, frame.getlocal(1).__getitem__(Py.newInteger(2)));
                }
            }
        }
    }

    public PyObject makearray$8(PyFrame frame, ThreadState state) {
        frame.setline(120);
        PyString.fromInterned("\n    Make array according to flag codes.\n    \n    :param fcodes: (*list of string*) Flag code list.\n    :param v: (*list of float*) Option values for flag types.\n    \n    :returns: (*array_like*) Array with the length as same as fcodes.\n    ");
        frame.setline(121);
        // An explicit v replaces the default [1, np.nan] only when it is not None; v needs at
        // least two entries once a non-'V0' code appears.
        PyObject result = frame.getlocal(1)._is(frame.getglobal("None"));
        PyObject temp = null;
        if (result.__nonzero__()) {
            frame.setline(122);
            temp = new PyList(new PyObject[]{Py.newInteger(1), frame.getglobal("np").__getattr__("nan")});
            frame.setlocal(1, temp);
            temp = null;
        }

        frame.setline(123);
        temp = new PyList(Py.EmptyObjects);
        frame.setlocal(2, temp);
        temp = null;
        frame.setline(124);
        PyObject iterator = frame.getlocal(0).__iter__();

        while(true) {
            frame.setline(124);
            PyObject item = iterator.__iternext__();
            // When the iteration is over, the collected Python list goes through np.array, so the
            // result is an array and not a list.
            if (item == null) {
                frame.setline(129);
                result = frame.getglobal("np").__getattr__("array").__call__(state, frame.getlocal(2));
                frame.f_lasti = -1;
                return result;
            }

            frame.setlocal(3, item);
            frame.setline(125);
            // Only 'V0' maps to v[0], and every other code, including 'VU', maps to v[1]; with the
            // defaults, ['V0', 'VU', 'X'] gives [1, nan, nan].
            PyObject matches = frame.getlocal(3)._eq(PyString.fromInterned("V0"));
            if (matches.__nonzero__()) {
                frame.setline(126);
                frame.getlocal(2).__getattr__("append").__call__(state, frame.getlocal(1).__getitem__(Py.newInteger(0)));
            } else {
                frame.setline(128);
                frame.getlocal(2).__getattr__("append").__call__(state, frame.getlocal(1).__getitem__(Py.newInteger(1)));
            }
        }
    }

    public PyObject flagchart$9(PyFrame frame, ThreadState state) {
        frame.setline(141);
        PyString.fromInterned("\n    Open a flag chart form for mannual flagging.\n    \n    :param data: (*array_like*) Data array.\n    :param fcodes: (*list of string*) Flag code list.\n    :param dates: (*list of datetime*) X datetime data.\n    :param title: (*string*) Chart title.\n    \n    :returns: (*list of string*) Result flag code list.\n    ");
        frame.setline(142);
        // MIArray and DimArray inputs are replaced by their underlying array; any other type is
        // passed to the form unchanged.
        PyObject result = frame.getglobal("isinstance").__call__(state, frame.getlocal(0), new PyTuple(new PyObject[]{frame.getglobal("MIArray"), frame.getglobal("DimArray")}));
        if (result.__nonzero__()) {
            frame.setline(143);
            result = frame.getlocal(0).__getattr__("asarray").__call__(state);
            frame.setlocal(0, result);
            result = null;
        }

        // Convert dates to numbers only when given and holding datetime objects
        frame.setline(144);
        // The condition is computed as "dates is not None and isinstance(dates[0], datetime)", and
        // dates[0] is only read when dates is not None; an empty non-None list still reaches
        // dates[0], and that raises IndexError.
        result = frame.getlocal(2)._is(frame.getglobal("None"));
        result = result.__not__();
        PyObject condition = result;
        if (result.__nonzero__()) {
            result = frame.getglobal("isinstance").__call__(state, frame.getlocal(2).__getitem__(Py.newInteger(0)), frame.getglobal("datetime").__getattr__("datetime"));
            condition = result;
        }

        if (condition.__nonzero__()) {
            frame.setline(145);
            // dates2nums replaces the datetimes with numbers in slot 2; dates that are already
            // numeric skip this step and are used as given.
            result = frame.getglobal("miutil").__getattr__("dates2nums").__call__(state, frame.getlocal(2));
            frame.setlocal(2, result);
            result = null;
        }

        frame.setline(146);
        // The form's constructor takes title, data, dates and fcodes, an order that differs from
        // this function's parameters.
        result = frame.getglobal("FrmFlagChart").__call__(state, frame.getlocal(3), frame.getlocal(0), frame.getlocal(2), frame.getlocal(1));
        frame.setlocal(4, result);
        result = null;
        frame.setline(147);
        // The form is sized at 800 by 500; passing None to setLocationRelativeTo centers the
        // window on the screen, as java.awt.Window does.
        frame.getlocal(4).__getattr__("setSize").__call__(state, Py.newInteger(800), Py.newInteger(500));
        frame.setline(148);
        frame.getlocal(4).__getattr__("setLocationRelativeTo").__call__(state, frame.getglobal("None"));
        frame.setline(149);
        frame.getlocal(4).__getattr__("setVisible").__call__(state, frame.getglobal("True"));
        frame.setline(150);
        // getFlagCodes is read right after setVisible returns, so the result reflects the form's
        // flag codes at that point.
        result = frame.getlocal(4).__getattr__("getFlagCodes").__call__(state);
        frame.f_lasti = -1;
        return result;
    }

    public PyObject bc_loading_effect$10(PyFrame frame, ThreadState state) {
        frame.setline(165);
        PyString.fromInterned("\n    Black carbon loading effect compensation.\n    \n    :param bc: (*array*) Black carbon data array.\n    :param atn: (*array*) Attenuation data array.\n    :param avenum: (*int*) Point number used for average in compensation parameter calculation.\n        Default is `4`.\n    :param refine: (*boolean*) Is refine compensation paramter or not. Default is `True`.\n    :param smooth: (*boolean*) Is smooth compensation paramter or not. Default is `True`.\n    :param smoothnum: (*int*) Point number used for smooth. Default is `10`.\n    \n    :returns: Compensated BC data array and compensation parameters\n    ");
        frame.setline(166);
        // All six parameters are passed to FlagCheck.bc_loading_effect by position, in declared
        // order, so the defaults set in f$0 apply there.
        PyObject[] args = new PyObject[]{frame.getlocal(0), frame.getlocal(1), frame.getlocal(2), frame.getlocal(3), frame.getlocal(4), frame.getlocal(5)};
        PyObject result = frame.getglobal("FlagCheck").__getattr__("bc_loading_effect").__call__(state, args);
        frame.setlocal(6, result);
        result = null;
        frame.setline(167);
        // The result is split by index into cbc (item 0) and cp (item 1) and then packed into a
        // new tuple; any items past index 1 are dropped, and a result with fewer than two items
        // raises on indexing.
        result = frame.getlocal(6).__getitem__(Py.newInteger(0));
        frame.setlocal(7, result);
        result = null;
        frame.setline(168);
        result = frame.getlocal(6).__getitem__(Py.newInteger(1));
        frame.setlocal(8, result);
        result = null;
        frame.setline(169);
        result = new PyTuple(new PyObject[]{frame.getlocal(7), frame.getlocal(8)});
        frame.f_lasti = -1;
        return result;
    }

    public PyObject test$11(PyFrame frame, ThreadState state) {
        frame.setline(172);
        // Prints a fixed message and returns None; it touches nothing else in the module.
        Py.println(PyString.fromInterned("Test passed!"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Builds one code object per function, giving its argument count, its variable names
     * (parameters first, then locals), its name, its first line and the index that call_function
     * dispatches on.
     */
    public qaqc$py(String filename) {
        self = this;
        String[] varnames = new String[0];
        // The module code takes no arguments and has no variable names, because f$0 stores its
        // bindings by name instead of in slots.
        f$0 = Py.newCode(0, varnames, filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        varnames = new String[]{"data", "stime", "etime", "tdelta", "tunit", "st", "et", "r"};
        timeorder$1 = Py.newCode(5, varnames, filename, "timeorder", 10, false, false, self, 1, null, null, 0, 4097);
        varnames = new String[]{"minlim", "maxlim", "errornum", "quantilenum", "quantil", "factor", "stdnum", "stdfactor", "fset"};
        flagset$2 = Py.newCode(8, varnames, filename, "flagset", 27, false, false, self, 2, null, null, 0, 4097);
        varnames = new String[]{"data", "fset", "fcodes"};
        check_lim$3 = Py.newCode(2, varnames, filename, "check_lim", 45, false, false, self, 3, null, null, 0, 4097);
        varnames = new String[]{"data", "fset", "fcodes"};
        check_error$4 = Py.newCode(3, varnames, filename, "check_error", 57, false, false, self, 4, null, null, 0, 4097);
        varnames = new String[]{"data", "fset", "fcodes"};
        check_std$5 = Py.newCode(3, varnames, filename, "check_std", 67, false, false, self, 5, null, null, 0, 4097);
        varnames = new String[]{"data", "fset", "fcodes"};
        // check_all declares two arguments but three varnames, because fcodes is a local here and
        // not a parameter as it is in check_error and check_std.
        check_all$6 = Py.newCode(2, varnames, filename, "check_all", 77, false, false, self, 6, null, null, 0, 4097);
        varnames = new String[]{"fcodes", "c", "colors", "fcode"};
        makecolors$7 = Py.newCode(2, varnames, filename, "makecolors", 91, false, false, self, 7, null, null, 0, 4097);
        varnames = new String[]{"fcodes", "v", "values", "fcode"};
        makearray$8 = Py.newCode(2, varnames, filename, "makearray", 112, false, false, self, 8, null, null, 0, 4097);
        varnames = new String[]{"data", "fcodes", "dates", "title", "form"};
        flagchart$9 = Py.newCode(4, varnames, filename, "flagchart", 131, false, false, self, 9, null, null, 0, 4097);
        varnames = new String[]{"bc", "atn", "avenum", "refine", "smooth", "smoothnum", "r", "cbc", "cp"};
        bc_loading_effect$10 = Py.newCode(6, varnames, filename, "bc_loading_effect", 152, false, false, self, 10, null, null, 0, 4097);
        varnames = new String[0];
        test$11 = Py.newCode(0, varnames, filename, "test", 171, false, false, self, 11, null, null, 0, 4097);
    }

    /**
     * Returns the module-body code object, which main wraps in a bootstrap and runs.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
        // Builds an instance under a fixed name, which also fills the static code fields, then
        // runs the module body as the main program with the command-line args.
        Py.runMain(CodeLoader.createSimpleBootstrap(new qaqc$py("RenriRix/qaqc$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Lets the runtime create this class by reflection through its String constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(qaqc$py.class);
    }

    // Dispatches a code object's function index to its implementation
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        // The index is the one each code object was given in the constructor; an index outside 0
        // to 11 returns null.
        switch(index) {
            case 0:
                return this.f$0(frame, state);
            case 1:
                return this.timeorder$1(frame, state);
            case 2:
                return this.flagset$2(frame, state);
            case 3:
                return this.check_lim$3(frame, state);
            case 4:
                return this.check_error$4(frame, state);
            case 5:
                return this.check_std$5(frame, state);
            case 6:
                return this.check_all$6(frame, state);
            case 7:
                return this.makecolors$7(frame, state);
            case 8:
                return this.makearray$8(frame, state);
            case 9:
                return this.flagchart$9(frame, state);
            case 10:
                return this.bc_loading_effect$10(frame, state);
            case 11:
                return this.test$11(frame, state);
            default:
                return null;
        }
    }
}
